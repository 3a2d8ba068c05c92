// Stand-in: Compose foundation's TextFieldValue: a styled text, its selection and its composition (packed ranges).
package unnamed

data class TextValue(
    @JvmField val annotatedText: RichText,
    @JvmField val selection: Long,
    @JvmField val composition: Long? = null,
)
