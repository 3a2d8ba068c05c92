/*
 * Runs a one-shot cut (mode 0) or paste (mode 1) against the text value held by editState. Both
 * modes rebuild the text from the parts before and after the selection and pass it to
 * onValueChange with a collapsed cursor. invoke builds a fresh copy through create and runs
 * invokeSuspend with Unit, so each call starts with resumed false. Both modes then hide the
 * selection handles and set the history's forceSnapshot flag. Pasted text keeps styling only from
 * Annotation spans with the Compose SpanStyle key, which parseSpanStyle decodes from a Base64
 * parcel.
 */
package unnamed

import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * mode 0 cuts and any other value pastes; create keeps a copy's mode as 0 or 1 so that choice
 * carries over.
 */
class ClipboardPasteCoroutine(
    @JvmField val editState: SelectionManager,
    completion: Continuation<Any?>?,
    @JvmField val mode: Byte,
) : SuspendLambda2(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set before the clipboard step. On a later invokeSuspend the clipboard is not touched again,
     * and in paste mode the incoming value is taken as the clip result.
     */
    @JvmField var resumed = false

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as Continuation<Any?>, p1 as CoroutineScope) as ClipboardPasteCoroutine).invokeSuspend(Unit)

    /**
     * The value argument, the CoroutineScope passed in by invoke, is ignored; only editState and
     * mode carry over.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        if (mode.toInt() == 0) {
            ClipboardPasteCoroutine(editState, completion, 0)
        } else {
            ClipboardPasteCoroutine(editState, completion, 1)
        }

    override fun invokeSuspend(value: Any?): Any? {
        val done = Unit
        if (mode.toInt() == 0) {
            if (resumed) {
                Results.throwOnFailure(value)
            } else {
                Results.throwOnFailure(value)
                // A collapsed selection has nothing to cut, so the text, handles and history are
                // left as they are.
                if (TextRanges.isCollapsed(editState.currentValue().selection)) return done
                val clipboard = editState.clipboard
                if (clipboard != null) {
                    // The selected text is copied out before the value changes, because the
                    // removal below reads the same current value.
                    val selected = UiHelpers.toClipContent(TextValues.selectedText(editState.currentValue()))
                    resumed = true
                    clipboard.setClipContent(selected)
                }
            }
            // Remove the selected text and collapse the cursor at its start
            val pre = TextValues.textBeforeSelection(editState.currentValue(), editState.currentValue().annotatedText.text.length)
            val post = TextValues.textAfterSelection(editState.currentValue(), editState.currentValue().annotatedText.text.length)
            val builder = RichTextBuilder(pre)
            builder.append(post)
            val remaining = builder.build()
            // min is used so that a selection dragged backwards (end before start) still collapses
            // at its left edge.
            val start = TextRanges.min(editState.currentValue().selection)
            editState.onValueChange.accept(SelectionManager.createValue(remaining, RangePacking.of(start, start)))
            editState.setHandleState(HandleMode.None)
            editState.history.forceSnapshot = true
        } else {
            val clipResult: Any?
            if (resumed) {
                Results.throwOnFailure(value)
                clipResult = value
            } else {
                Results.throwOnFailure(value)
                // Unlike cutting, pasting does nothing at all when no clipboard is available.
                val clipboard = editState.clipboard ?: return done
                resumed = true
                val clipData = clipboard.platform.manager.primaryClip
                // A missing primary clip gives a null result, which skips all the editing below.
                clipResult = if (clipData != null) ClipContent(clipData) else null
            }
            val clip = clipResult as ClipContent?
            if (clip != null) {
                // Only the first clip item is read; a null item or null text leaves the value
                // unchanged.
                val item = clip.clipData.getItemAt(0)
                val rich = item?.text?.let { text ->
                    if (text !is Spanned) {
                        RichText(text.toString())
                    } else {
                        val spans = text.getSpans(0, text.length, Annotation::class.java)
                        val formats = ArrayList<StyleRange>()
                        for (annotation in spans) {
                            // Annotations with any other key are ignored, so their styling is
                            // dropped from the paste.
                            if (Equality.areEqual(annotation.key, "androidx.compose.text.SpanStyle")) {
                                // Span bounds are offsets in the clip text, so each range lines up
                                // with the pasted string before it is merged.
                                val start = text.getSpanStart(annotation)
                                val end = text.getSpanEnd(annotation)
                                val parcel = Parcel.obtain()
                                val bytes = Base64.decode(annotation.value, 0)
                                parcel.unmarshall(bytes, 0, bytes.size)
                                // unmarshall leaves the read position at the end of the loaded
                                // bytes, so it is rewound before parsing; the parcel is recycled
                                // once the style is read.
                                parcel.setDataPosition(0)
                                val style = parseSpanStyle(parcel)
                                parcel.recycle()
                                formats += StyleRange(start, end, style)
                            }
                        }
                        RichText(text.toString(), formats, 4)
                    }
                }
                if (rich != null) {
                    // Insert the pasted text in place of the selection
                    val pre = TextValues.textBeforeSelection(editState.currentValue(), editState.currentValue().annotatedText.text.length)
                    val inserted = RichTextBuilder(pre)
                    inserted.append(rich)
                    val insertedText = inserted.build()
                    val suffix = TextValues.textAfterSelection(editState.currentValue(), editState.currentValue().annotatedText.text.length)
                    val withSuffix = RichTextBuilder(insertedText)
                    withSuffix.append(suffix)
                    val merged = withSuffix.build()
                    // The cursor lands just after the pasted text. For example, with selection
                    // 6..11 in "hello world" and a paste of "there", the cursor goes to 6 + 5 =
                    // 11.
                    val cursor = TextRanges.min(editState.currentValue().selection) + rich.text.length
                    editState.onValueChange.accept(SelectionManager.createValue(merged, RangePacking.of(cursor, cursor)))
                    editState.setHandleState(HandleMode.None)
                    editState.history.forceSnapshot = true
                }
            }
        }
        return done
    }

    // Reads a span style stored as tagged fields; stops at the first truncated field
    private fun parseSpanStyle(parcel: Parcel): SpanStyleValue {
        var color = Colors.UNSPECIFIED
        var fontSize = TextUnits.UNSPECIFIED
        var letterSpacing = TextUnits.UNSPECIFIED
        var background = Colors.UNSPECIFIED
        var fontWeight: FontWeightValue? = null
        var fontStyle: FontStyleValue? = null
        var fontSynthesis: FontSynthesisValue? = null
        var fontFeatureSettings: String? = null
        var baselineShift: BaselineShiftValue? = null
        var geometricTransform: GeometricTransformValue? = null
        var textDecoration: TextDecorationValue? = null
        var shadow: ShadowValue? = null

        // More than one byte must remain. Each branch then checks that its own payload fits, and a
        // break there ends the whole loop rather than only the branch.
        while (parcel.dataAvail() > 1) {
            when (parcel.readByte().toInt()) {
                1 -> {
                    if (parcel.dataAvail() < 8) break
                    color = parcel.readLong()
                }
                2 -> {
                    if (parcel.dataAvail() < 5) break
                    // Only unit bytes 1 and 2 select a packed unit. Any other byte leaves the font
                    // size unspecified and reads no float.
                    val unit = when (parcel.readByte().toInt()) {
                        1 -> 4294967296L
                        2 -> 8589934592L
                        else -> 0L
                    }
                    fontSize = if (TextUnitTypes.equal(unit, 0L)) {
                        TextUnits.UNSPECIFIED
                    } else {
                        UnitPacking.pack(unit, parcel.readFloat())
                    }
                }
                3 -> {
                    if (parcel.dataAvail() < 4) break
                    fontWeight = FontWeightValue(parcel.readInt())
                }
                4 -> {
                    if (parcel.dataAvail() < 1) break
                    val styleByte = parcel.readByte().toInt()
                    // Any byte other than 1 gives style 0.
                    fontStyle = FontStyleValue(if (styleByte == 1) 1 else 0)
                }
                5 -> {
                    if (parcel.dataAvail() < 1) break
                    // Stored bytes 0 to 3 map onto the listed synthesis values; unknown bytes fall
                    // back to 0.
                    fontSynthesis = FontSynthesisValue(
                        when (parcel.readByte().toInt()) {
                            0 -> 0
                            1 -> 65535
                            3 -> 2
                            2 -> 1
                            else -> 0
                        },
                    )
                }
                // This is the one field read without a size check; readString consumes its own
                // length prefix.
                6 -> fontFeatureSettings = parcel.readString()
                7 -> {
                    if (parcel.dataAvail() < 5) break
                    // Same unit handling as font size.
                    val unit = when (parcel.readByte().toInt()) {
                        1 -> 4294967296L
                        2 -> 8589934592L
                        else -> 0L
                    }
                    letterSpacing = if (TextUnitTypes.equal(unit, 0L)) {
                        TextUnits.UNSPECIFIED
                    } else {
                        UnitPacking.pack(unit, parcel.readFloat())
                    }
                }
                8 -> {
                    if (parcel.dataAvail() < 4) break
                    baselineShift = BaselineShiftValue(parcel.readFloat())
                }
                9 -> {
                    if (parcel.dataAvail() < 8) break
                    // The two floats are read in order as the transform's first and second values.
                    geometricTransform = GeometricTransformValue(parcel.readFloat(), parcel.readFloat())
                }
                10 -> {
                    if (parcel.dataAvail() < 8) break
                    background = parcel.readLong()
                }
                11 -> {
                    if (parcel.dataAvail() < 4) break
                    val flags = parcel.readInt()
                    // Bit 1 marks underline and bit 2 marks line-through. For example, flags 3
                    // sets both and ORs their masks together, while flags 0 gives NONE.
                    val hasLineThrough = (flags and 2) != 0
                    val hasUnderline = (flags and 1) != 0
                    val lineThrough = TextDecorationValue.LINE_THROUGH
                    val underline = TextDecorationValue.UNDERLINE
                    textDecoration = if (hasLineThrough && hasUnderline) {
                        val decorations = Lists.of(arrayOf(lineThrough, underline))
                        var combined = 0
                        for (index in 0 until decorations.size) {
                            combined = combined or (decorations[index] as TextDecorationValue).mask
                        }
                        TextDecorationValue(combined)
                    } else if (hasLineThrough) {
                        lineThrough
                    } else if (hasUnderline) {
                        underline
                    } else {
                        TextDecorationValue.NONE
                    }
                }
                12 -> {
                    // Needs 20 bytes: an 8-byte color followed by three 4-byte floats.
                    if (parcel.dataAvail() < 20) break
                    val shadowColor = parcel.readLong()
                    val x = parcel.readFloat()
                    val y = parcel.readFloat()
                    // x goes into the high 32 bits and y into the low 32 bits. The mask stops a
                    // negative y, such as -1.0f with bits 0xBF800000, from sign-extending over x's
                    // half.
                    val offset = (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)
                    // The third float is read after the offset and passed first to the shadow.
                    shadow = ShadowValue(parcel.readFloat(), shadowColor, offset)
                }
            }
        }

        // The two null slots and the trailing constant are fixed here and are never read from the
        // parcel.
        return SpanStyleValue(
            color,
            fontSize,
            fontWeight,
            fontStyle,
            fontSynthesis,
            null,
            fontFeatureSettings,
            letterSpacing,
            baselineShift,
            geometricTransform,
            null,
            background,
            textDecoration,
            shadow,
            49152,
        )
    }
}
