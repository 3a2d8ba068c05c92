// Stand-in: Compose ui-text's BaselineShift (a fraction of the text's ascent).
package unnamed

data class BaselineShiftValue(val multiplier: Float)
