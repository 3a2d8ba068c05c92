// Stand-in: Compose ui-text's SpanStyle: the character-level style of a text range.
package unnamed

/**
 * Its second constructor ignores mask, keeping each argument as passed; Kotlin's compiled
 * default-argument form swaps each argument whose mask bit is set for its default.
 */
data class SpanStyleValue(
    val color: Long = Colors.UNSPECIFIED,
    val fontSize: Long = TextUnits.UNSPECIFIED,
    val fontWeight: FontWeightValue? = null,
    val fontStyle: FontStyleValue? = null,
    val fontSynthesis: FontSynthesisValue? = null,
    val fontFamily: Any? = null,
    val fontFeatureSettings: String? = null,
    val letterSpacing: Long = TextUnits.UNSPECIFIED,
    val baselineShift: BaselineShiftValue? = null,
    val geometricTransform: GeometricTransformValue? = null,
    val localeList: Any? = null,
    val background: Long = Colors.UNSPECIFIED,
    val textDecoration: TextDecorationValue? = null,
    val shadow: ShadowValue? = null,
) {
    /** The compiled form of a call whose last, defaulted parameters (platform style, draw style) are left out. */
    constructor(
        color: Long, fontSize: Long, fontWeight: FontWeightValue?, fontStyle: FontStyleValue?,
        fontSynthesis: FontSynthesisValue?, fontFamily: Any?, fontFeatureSettings: String?, letterSpacing: Long,
        baselineShift: BaselineShiftValue?, geometricTransform: GeometricTransformValue?, localeList: Any?,
        background: Long, textDecoration: TextDecorationValue?, shadow: ShadowValue?, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) : this(
        color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
        baselineShift, geometricTransform, localeList, background, textDecoration, shadow,
    )
}
