/*
 * Checks text-editing helpers under Robolectric. A SelectionManager is cut and pasted through the
 * real Android clipboard, a clip can carry a style as a Base64 parcel inside an Annotation, and
 * rich text is built from Android spans or from a paragraph owner. The field helper wires each
 * manager so that its change callback writes back into the manager's own value. run then drives
 * one cut or paste to completion. The clipboard is the application's own, so each test sets or
 * clears the primary clip before relying on it.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.util.Base64
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.util.function.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextEditingTest {
    /**
     * The application's system clipboard. The cut test reads what the cut wrote, and the paste
     * tests fill it.
     */
    private val clipboardManager = RuntimeEnvironment.getApplication()
        .getSystemService(ClipboardManager::class.java)!!

    private fun field(text: RichText, start: Int, end: Int, clipboard: AndroidClipboard?): SelectionManager {
        // lateinit lets the callback lambda name the manager before the constructor returns. Each
        // later value change is stored on the manager itself. A callback fired during construction
        // would throw, because the property is still unset.
        lateinit var manager: SelectionManager
        manager = SelectionManager(TextValue(text, RangePacking.of(start, end)), Consumer { manager.value = it }, clipboard)
        return manager
    }

    /**
     * Casts the coroutine object to a suspend scope lambda and runs it inside runBlocking, so it
     * finishes before the test asserts. The tests pass 0 for a cut and 1 for a paste.
     */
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

        // The cut removes the five selected characters and collapses the caret to 6. The clipboard
        // holds only the plain word, and the selection handles are cleared.
        run(field, 0)
        assertEquals("hello ", field.value.annotatedText.text)
        assertEquals(RangePacking.of(6, 6), field.value.selection)
        assertEquals("world", clipboardManager.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(HandleMode.None, field.handleState)

        field.value = TextValue(field.value.annotatedText, RangePacking.of(0, 0))
        field.history.forceSnapshot = false
        run(field, 1)
        // Pasting five characters at 0 leaves the caret at 5. The style comes back over 0 to 5
        // from the clip's annotation, and the paste itself requests a history snapshot.
        assertEquals("worldhello ", field.value.annotatedText.text)
        assertEquals(RangePacking.of(5, 5), field.value.selection)
        assertEquals(listOf(StyleRange(0, 5, bold)), field.value.annotatedText.spanStyles)
        assertEquals(true, field.history.forceSnapshot)
    }

    /**
     * The whole text carries an Annotation under the span-style key holding the Base64 parcel. The
     * first character carries the same value under another key, and the test shows that only the
     * first key yields a style range.
     */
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
        // Replacing the selection 1 to 3 with three characters gives "axyzd" with the caret at 1 +
        // 3 = 4. The style over 1 to 4 holds the colour alone, so neither the unknown tag nor the
        // short shadow adds a field.
        run(noClip, 1)
        assertEquals("axyzd", noClip.value.annotatedText.text)
        assertEquals(RangePacking.of(4, 4), noClip.value.selection)
        assertEquals(listOf(StyleRange(1, 4, SpanStyleValue(color = 0x7FL shl 32))), noClip.value.annotatedText.spanStyles)
    }

    @Test
    fun styledTextComesFromSpansOrAParagraphAndLineLimitsAndAlphaAreChecked() {
        val base = TextAttributes(SpanStyleValue(color = 0xFF000000L shl 32))
        val spanned = SpannableString("hola mundo").apply {
            setSpan(android.text.style.StyleSpan(android.graphics.Typeface.BOLD), 5, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(android.text.style.TypefaceSpan("serif"), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The text comes from the spanned string, not from the TextInput. The base style covers
        // all of it, then bold becomes weight 700 over 5 to 10, then the family passes through the
        // lambda over 0 to 4, and the list order is checked too.
        val fromSpans = ComposeHelpers.createRichText(TextInput("ignored"), StyledText { base }, spanned, { "family:$it" }, null)
        assertEquals("hola mundo", fromSpans.text)
        assertEquals(
            listOf(StyleRange(0, 10, base.spanStyle), StyleRange(5, 10, SpanStyleValue(fontWeight = FontWeightValue(700))),
                StyleRange(0, 4, SpanStyleValue(fontFamily = "family:serif"))),
            fromSpans.spanStyles,
        )
        val paragraph = ParagraphStyle(3, TextUnits.UNSPECIFIED)
        val owner = object : StyledSpan {
            override fun getAttributes() = base
            override fun getParagraphStyle() = paragraph
        }
        // A paragraph owner yields one range over the whole text, 0 to 3 here. A plain style owner
        // yields none.
        assertEquals(listOf(StyleRange(0, 3, paragraph)), ComposeHelpers.createRichText(TextInput("uno"), owner, null, null, null).paragraphStyles)
        assertEquals(listOf<StyleRange>(), ComposeHelpers.createRichText(TextInput("dos"), StyledText { base }, null, null, null).paragraphStyles)

        ComposeHelpers.checkLineLimits(1, 1)
        // A minimum of 0 and a minimum above the maximum are both rejected.
        for ((min, max) in listOf(0 to 3, 3 to 2)) {
            try {
                ComposeHelpers.checkLineLimits(min, max)
                org.junit.Assert.fail()
            } catch (e: IllegalArgumentException) {
            }
        }
        val paint = android.text.TextPaint()
        // 0.5 × 255 = 127.5 gives 128, so the value is rounded. 1.7 is clamped to 255, and NaN
        // leaves 255 in place.
        ComposeHelpers.setPaintAlpha(paint, 0.5f)
        assertEquals(128, paint.alpha)
        ComposeHelpers.setPaintAlpha(paint, 1.7f)
        assertEquals(255, paint.alpha)
        ComposeHelpers.setPaintAlpha(paint, Float.NaN)
        assertEquals(255, paint.alpha)
    }

    /**
     * Thrown from the session block so the session reaches the test without running.
     */
    private class Started(val session: Any?) : Exception()

    @Test
    fun aTextInputSessionStartsUnlessTheNodesLocalsHoldAnInterceptor() = runBlocking {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val owner = OwnerView(activity)
        val input = ComposeHost()
        val layout = node(owner.layoutRoot, 0, 0, 10, 10, input)
        val block = object : Function2<Any?, Any?, Any?> {
            override fun invoke(session: Any?, continuation: Any?): Any? = throw Started(session)
        }
        suspend fun start() = runCatching { input.establishTextInputSession(block) }.exceptionOrNull()
        assertSame(owner, ((start() as Started).session as SessionHostImpl.Session).view)
        val host = CompositionHost(activity)
        /**
         * Providing pointerElement.local stores a local map on the layout node. The map outlives
         * dispose, and with it in place a session start is refused.
         */
        host.setContent { composer, _ ->
            RuntimeComposables.CompositionLocalProvider(pointerElement.local provides Unit, { c: Composer, _: Any? ->
                layout.compositionLocalMap = c.currentCompositionLocalMap() }, composer, 0)
        }
        host.dispose()
        assertEquals("Text input interceptors are not supported", (start() as UnsupportedOperationException).message)
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aRangeFollowsADeletionAndStyledRunsAreMeasuredOneByOne() {
        // Adjusts the range 10 to 20 for a deletion. Deleting 12 to 15 gives 10 to 17, and 2 to 5
        // shifts both ends by 3. 15 to 25 cuts the end to 15, and 5 to 12 gives 5 to 20 − 7 = 13.
        // 5 to 25 collapses the range to 5, and 20 to 25 leaves it unchanged.
        fun moved(start: Int, end: Int) = ChatHelpers.intersectRange(RangePacking.of(10, 20), RangePacking.of(start, end))
        assertEquals(RangePacking.of(10, 17), moved(12, 15))
        assertEquals(RangePacking.of(7, 17), moved(2, 5))
        assertEquals(RangePacking.of(10, 15), moved(15, 25))
        assertEquals(RangePacking.of(5, 13), moved(5, 12))
        assertEquals(RangePacking.of(5, 5), moved(5, 25))
        assertEquals(RangePacking.of(10, 20), moved(20, 25))
        assertEquals(RangePacking.of(5, 15), moved(5, 10))

        val paint = android.text.TextPaint().apply { textSize = 20f }
        val plain = ChatHelpers.textBounds(paint, "abcdef", 0, 6)
        val styled = SpannableString("abcdef").apply {
            setSpan(android.text.style.RelativeSizeSpan(2f), 3, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The styled text is measured run by run, with "def" at double size. Its right edge is
        // therefore the sum of the two runs measured alone with 20 and 40 pixel paints.
        val bounds = ChatHelpers.textBounds(paint, styled, 0, 6)
        val first = ChatHelpers.textBounds(paint, "abc", 0, 3)
        val second = ChatHelpers.textBounds(android.text.TextPaint().apply { textSize = 40f }, "def", 0, 3)
        assertTrue(first.width() > 0 && second.width() > first.width())
        assertEquals(first.width() + second.width(), bounds.right)
        assertEquals(0, bounds.left)
        assertTrue(bounds.height() >= plain.height())
    }
}
