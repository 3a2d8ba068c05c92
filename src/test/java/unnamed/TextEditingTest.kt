package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.util.Base64
import org.robolectric.RuntimeEnvironment
import java.util.function.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextEditingTest {
    private val clipboardManager = RuntimeEnvironment.getApplication()
        .getSystemService(ClipboardManager::class.java)!!

    private fun field(text: RichText, start: Int, end: Int, clipboard: AndroidClipboard?): SelectionManager {
        lateinit var manager: SelectionManager
        manager = SelectionManager(TextValue(text, RangePacking.of(start, end)), Consumer { manager.value = it }, clipboard)
        return manager
    }

    @Suppress("UNCHECKED_CAST")
    private fun run(manager: SelectionManager, mode: Int) = runBlocking {
        (ClipboardPasteCoroutine(manager, null, mode.toByte()) as suspend CoroutineScope.() -> Unit).invoke(this)
    }

    @Test
    fun cutThenPasteMovesStyledTextThroughTheClipboard() {
        val bold = SpanStyleValue(color = 0xFF112233L shl 32, fontWeight = FontWeightValue(700),
            fontSize = UnitPacking.pack(1L shl 32, 14f), textDecoration = TextDecorationValue(3),
            shadow = ShadowValue(2f, 5L shl 32, java.lang.Float.floatToRawIntBits(1f).toLong() shl 32))
        val field = field(RichText("hello world", listOf(StyleRange(6, 11, bold))), 6, 11, AndroidClipboard(RuntimeEnvironment.getApplication()))

        run(field, 0)
        assertEquals("hello ", field.value.annotatedText.text)
        assertEquals(RangePacking.of(6, 6), field.value.selection)
        assertEquals("world", clipboardManager.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(HandleMode.None, field.handleState)

        field.value = TextValue(field.value.annotatedText, RangePacking.of(0, 0))
        field.history.forceSnapshot = false
        run(field, 1)
        assertEquals("worldhello ", field.value.annotatedText.text)
        assertEquals(RangePacking.of(5, 5), field.value.selection)
        assertEquals(listOf(StyleRange(0, 5, bold)), field.value.annotatedText.spanStyles)
        assertEquals(true, field.history.forceSnapshot)
    }

    private fun styledClip(text: String, parcel: Parcel): ClipData {
        val spanned = SpannableString(text)
        val value = Base64.encodeToString(parcel.marshall(), Base64.DEFAULT)
        spanned.setSpan(Annotation("androidx.compose.text.SpanStyle", value), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanned.setSpan(Annotation("other", value), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ClipData.newPlainText("plain text", spanned)
    }

    @Test
    fun pasteKeepsTheTextWithoutAClipOrClipboardAndReadsATruncatedStyleUpToTheCut() {
        val noClipboard = field(RichText("abcd"), 1, 3, null)
        run(noClipboard, 1)
        assertEquals("abcd", noClipboard.value.annotatedText.text)
        assertEquals(false, noClipboard.history.forceSnapshot)

        clipboardManager.clearPrimaryClip()
        val noClip = field(RichText("abcd"), 1, 3, AndroidClipboard(RuntimeEnvironment.getApplication()))
        run(noClip, 1)
        assertEquals("abcd", noClip.value.annotatedText.text)

        // colour, an unknown tag, then a shadow cut short after its colour
        val parcel = Parcel.obtain()
        parcel.writeByte(1)
        parcel.writeLong(0x7FL shl 32)
        parcel.writeByte(99)
        parcel.writeByte(12)
        parcel.writeLong(5L)
        clipboardManager.setPrimaryClip(styledClip("xyz", parcel))
        run(noClip, 1)
        assertEquals("axyzd", noClip.value.annotatedText.text)
        assertEquals(RangePacking.of(4, 4), noClip.value.selection)
        assertEquals(listOf(StyleRange(1, 4, SpanStyleValue(color = 0x7FL shl 32))), noClip.value.annotatedText.spanStyles)
    }
}
