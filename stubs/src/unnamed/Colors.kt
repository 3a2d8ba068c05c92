// Stand-in: Compose ui-graphics' Color.Unspecified, as a packed colour value; no sRGB colour packs to it.
package unnamed

object Colors {
    const val UNSPECIFIED: Long = 16L
}
