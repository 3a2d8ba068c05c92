// Stand-in: Compose ui-graphics' Shadow: blur radius, colour and offset (x and y float bits packed).
package unnamed

data class ShadowValue(val blurRadius: Float, val color: Long, val offset: Long)
