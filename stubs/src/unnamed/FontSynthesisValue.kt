// Stand-in: Compose ui-text's FontSynthesis (0 none, 1 weight, 2 style, 65535 all).
package unnamed

data class FontSynthesisValue(val value: Int)
