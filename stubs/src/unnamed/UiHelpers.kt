// Stand-in: Compose ui helpers: an AnnotatedString to a ClipEntry (span styles kept as Base64 Parcel annotations),
// requireLayoutNode, and MutableVector's pop-or-null.
package unnamed

import android.content.ClipData
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.util.Base64

object UiHelpers {
    private const val SPAN_STYLE_KEY = "androidx.compose.text.SpanStyle"

    /** Plain text when there are no span styles; otherwise each span style rides along as an annotation. */
    @JvmStatic fun toClipContent(text: RichText): ClipContent {
        val styles = text.spanStyles.filter { it.item is SpanStyleValue }
        if (styles.isEmpty()) return ClipContent(ClipData.newPlainText("plain text", text.text))
        val spannable = SpannableString(text.text)
        for (range in styles) {
            val annotation = Annotation(SPAN_STYLE_KEY, encode(range.item as SpanStyleValue))
            spannable.setSpan(annotation, range.start, range.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return ClipContent(ClipData.newPlainText("plain text", spannable))
    }

    // The tagged fields the paste side reads: a one-byte tag, then the field's payload.
    private fun encode(style: SpanStyleValue): String {
        val parcel = Parcel.obtain()
        try {
            if (style.color != Colors.UNSPECIFIED) {
                parcel.writeByte(1)
                parcel.writeLong(style.color)
            }
            if (style.fontSize != TextUnits.UNSPECIFIED) {
                parcel.writeByte(2)
                writeTextUnit(parcel, style.fontSize)
            }
            style.fontWeight?.let {
                parcel.writeByte(3)
                parcel.writeInt(it.weight)
            }
            style.fontStyle?.let {
                parcel.writeByte(4)
                parcel.writeByte(if (it.value == 1) 1 else 0)
            }
            style.fontSynthesis?.let {
                parcel.writeByte(5)
                parcel.writeByte(
                    when (it.value) {
                        65535 -> 1
                        1 -> 2
                        2 -> 3
                        else -> 0
                    },
                )
            }
            style.fontFeatureSettings?.let {
                parcel.writeByte(6)
                parcel.writeString(it)
            }
            if (style.letterSpacing != TextUnits.UNSPECIFIED) {
                parcel.writeByte(7)
                writeTextUnit(parcel, style.letterSpacing)
            }
            style.baselineShift?.let {
                parcel.writeByte(8)
                parcel.writeFloat(it.multiplier)
            }
            style.geometricTransform?.let {
                parcel.writeByte(9)
                parcel.writeFloat(it.scaleX)
                parcel.writeFloat(it.skewX)
            }
            if (style.background != Colors.UNSPECIFIED) {
                parcel.writeByte(10)
                parcel.writeLong(style.background)
            }
            style.textDecoration?.let {
                parcel.writeByte(11)
                parcel.writeInt(it.mask)
            }
            style.shadow?.let {
                parcel.writeByte(12)
                parcel.writeLong(it.color)
                parcel.writeFloat(java.lang.Float.intBitsToFloat((it.offset ushr 32).toInt()))
                parcel.writeFloat(java.lang.Float.intBitsToFloat(it.offset.toInt()))
                parcel.writeFloat(it.blurRadius)
            }
            return Base64.encodeToString(parcel.marshall(), Base64.DEFAULT)
        } finally {
            parcel.recycle()
        }
    }

    /** The layout node of an attached modifier node (through its coordinator). */
    @JvmStatic fun requireLayoutNode(node: ModifierNodeRef): LayoutNode =
        ((node as ModifierNode).node.coordinator
            ?: throw IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")).layoutNode

    /** Takes the last item off a vector, or null when there is no vector or it is empty. */
    @JvmStatic fun pop(stack: NodeList?): ModifierNode? =
        if (stack == null || stack.size == 0) null else stack.removeAt(stack.size - 1) as ModifierNode

    private fun writeTextUnit(parcel: Parcel, unit: Long) {
        val type = UnitPacking.unitType(unit)
        val code: Byte = when (type) {
            1L shl 32 -> 1
            2L shl 32 -> 2
            else -> 0
        }
        parcel.writeByte(code)
        if (code.toInt() != 0) parcel.writeFloat(UnitPacking.value(unit))
    }
}
