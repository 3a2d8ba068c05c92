// Stand-in: Compose ui-text's FontWeight (1..1000, 400 normal, 700 bold).
package unnamed

data class FontWeightValue(val weight: Int)
