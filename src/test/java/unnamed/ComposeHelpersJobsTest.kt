/*
 * Tests ComposeHelpers utilities one at a time with fixed inputs: duration and hex formatting,
 * overflow-proof byte range checks, the HTTP task log line, binary search, map key filtering,
 * linked segment search with cleanup and races, reference-comparing future swaps, process name and
 * trace sections, and drawable-to-bitmap conversion. Several tests start threads and join them
 * before asserting, so any lost swap or double append shows up as a wrong count. The logging test
 * raises the task logger level and adds a handler, and puts both back in a finally block.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Trace
import java.util.concurrent.CountDownLatch
import java.util.concurrent.CyclicBarrier
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogRecord as JulRecord
import kotlin.concurrent.thread
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowTrace

@RunWith(RobolectricTestRunner::class)
class ComposeHelpersJobsTest {
    // L3: the HTTP task log and byte helpers.
    @Test
    fun durationsRoundHalfAwayFromZeroInTheLargestUnit() {
        // Input is in nanoseconds: 1 500 ns is 1.5 µs, which rounds away from zero to 2; the
        // number is right-aligned in three characters.
        assertEquals("  2 µs", ComposeHelpers.formatDuration(1_500))
        assertEquals(" -2 µs", ComposeHelpers.formatDuration(-1_500))
        assertEquals("999 µs", ComposeHelpers.formatDuration(999_499))
        // 999 500 ns rounds to 1000 µs, so the output moves up to the next unit and shows 1 ms;
        // 999 499 ns still shows 999 µs.
        assertEquals("  1 ms", ComposeHelpers.formatDuration(999_500))
        // Seconds get a trailing space so that every unit takes two characters.
        assertEquals(" -1 s ", ComposeHelpers.formatDuration(-999_500_000))
        assertEquals("  5 s ", ComposeHelpers.formatDuration(5_000_000_000))
    }

    @Test
    fun byteRangesAreCheckedWithoutOverflow() {
        // An offset of 8 with a count of 2 ends exactly at size 10, so it passes.
        ComposeHelpers.checkBounds(10, 8, 2)
        // In turn: past the end, a negative offset, a count whose sum with the offset would
        // overflow a Long, and an offset beyond the size even with a zero count.
        for ((offset, count) in listOf(8L to 3L, -1L to 1L, 1L to Long.MAX_VALUE, 11L to 0L)) {
            try {
                ComposeHelpers.checkBounds(10, offset, count)
                fail("$offset $count")
            } catch (e: ArrayIndexOutOfBoundsException) {
                assertEquals("size=10 offset=$offset byteCount=$count", e.message)
            }
        }
        val a = "xxabcd".toByteArray()
        // The arguments are the start in a, the start in b and the length: a[2..5] is "abcd".
        assertTrue(ComposeHelpers.regionMatches(2, 0, 4, a, "abcd".toByteArray()))
        assertFalse(ComposeHelpers.regionMatches(2, 0, 4, a, "abce".toByteArray()))
        assertEquals("0", ComposeHelpers.toHexString(0))
        assertEquals("1a", ComposeHelpers.toHexString(0x1A))
        // Negative input is printed as its unsigned 32-bit value, and lowercase hex is used with
        // no leading zeros.
        assertEquals("ffffffff", ComposeHelpers.toHexString(-1))
    }

    @Test
    fun taskLogLinesNameQueueMessageAndTask() {
        val lines = mutableListOf<String>()
        val logger = TaskLogger.logger
        val handler = object : Handler() {
            override fun publish(record: JulRecord) {
                lines += record.message
            }

            override fun flush() {}
            override fun close() {}
        }
        val level = logger.level
        // FINE must be enabled on the logger or the debug line never reaches the handler.
        logger.level = Level.FINE
        logger.addHandler(handler)
        try {
            val task = object : QueuedTask("push", true) {
                override fun runOnce() = -1L
            }
            ComposeHelpers.logDebug(task, LogLevel("Q1"), "load")
        } finally {
            logger.removeHandler(handler)
            logger.level = level
        }
        // The expected line is the queue name, the message padded to 22 characters, then ": " and
        // the task name.
        assertEquals(listOf("Q1 load" + " ".repeat(18) + ": push"), lines)
    }

    // L5: search, filters, segment lists and future helpers.
    @Test
    fun longSearchGivesTheIndexOrTheInsertionPoint() {
        val sorted = longArrayOf(10, 20, 30)
        assertEquals(1, ComposeHelpers.findLongIndex(sorted, 20))
        // A miss gives -(insertion point + 1): 25 would go at index 2, so the result is -3; 99
        // would go at 3, giving -4.
        assertEquals(-3, ComposeHelpers.findLongIndex(sorted, 25))
        assertEquals(-1, ComposeHelpers.findLongIndex(sorted, 5))
        assertEquals(-4, ComposeHelpers.findLongIndex(sorted, 99))
        assertEquals(-1, ComposeHelpers.findLongIndex(LongArray(0), 1))
    }

    @Test
    fun keysWithFlaggedValuesAreSkipped() {
        val map = linkedMapOf("b" to FlagHolder(false), "a" to FlagHolder(false), "hidden" to FlagHolder(true), "ab" to FlagHolder(false))
        // Entries whose FlagHolder is true are skipped whatever the predicate says, and map order
        // is kept.
        assertEquals(listOf("b", "a", "ab"), ComposeHelpers.filterKeys(map) { true })
        assertEquals(listOf("a", "ab"), ComposeHelpers.filterKeys(map) { (it as String).startsWith("a") })
    }

    /**
     * Two slots per segment, so two onSlotCleaned calls empty a segment.
     */
    class Cell(id: Long, prev: Cell?) : Segment(id, prev) {
        override fun getNumberOfSlots() = 2
    }

    @Test
    fun segmentSearchAppendsSkipsRemovedAndStopsAtClosed() {
        val head = Cell(0, null)
        val created = mutableListOf<Long>()
        val create: (Any?, Any?) -> Any? = { id, prev -> Cell(id as Long, prev as Cell).also { created += id } }
        // Asking for id 2 from a lone head creates ids 1 and 2 in order, each linked after the
        // previous one.
        val third = ComposeHelpers.findSegment(head, 2, create) as Cell
        assertEquals(listOf(1L, 2L), created)
        val second = head.next as Cell
        repeat(2) { second.onSlotCleaned() }
        // Once both of its slots are cleaned, the second segment is unlinked and head points
        // straight to the third.
        assertSame(third, head.next)
        // With id 1 gone, the search returns the first segment whose id is at least 1.
        assertSame(third, ComposeHelpers.findSegment(head, 1, create))
        // A cleaned tail stays until a successor exists; then it is unlinked.
        repeat(2) { third.onSlotCleaned() }
        // Though fully cleaned, the tail is still returned, because it has no successor yet.
        assertSame(third, ComposeHelpers.findSegment(head, 2, create))
        val fourth = ComposeHelpers.findSegment(head, 3, create) as Cell
        // Creating id 3 unlinks the cleaned third segment from both directions.
        assertSame(fourth, head.next)
        assertSame(head, fourth.prev)
        fourth.next = ComposeHelpers.closedSentinel
        // Reaching the closed sentinel ends the search, which returns the sentinel instead of
        // creating segments up to 9.
        assertSame(ComposeHelpers.closedSentinel, ComposeHelpers.findSegment(head, 9, create))
    }

    @Test
    fun racingAppendsLinkOneSegment() {
        val head = Cell(0, null)
        // The barrier releases all four threads together so that their appends race.
        val barrier = CyclicBarrier(4)
        val found = java.util.concurrent.ConcurrentLinkedQueue<Any>()
        val threads = List(4) {
            thread {
                barrier.await()
                found += ComposeHelpers.findSegment(head, 1) { id, prev -> Cell(id as Long, prev as Cell) }
            }
        }
        threads.forEach { it.join() }
        // Every thread gets back the same segment, and it is the one linked after head, so only
        // one append won.
        assertEquals(1, found.toSet().size)
        assertSame(head.next, found.first())
    }

    @Test
    fun futureHelpersSwapAndCompareByReference() {
        val helper = object : ComposeHelpers() {}
        val future = object : FutureBase() {}
        val listener = Listener({}, Runnable::run)
        assertTrue(helper.casListeners(future, null, listener))
        assertFalse(helper.casListeners(future, null, Listener({}, Runnable::run)))
        assertSame(listener, helper.swapListeners(future))
        // swapListeners leaves TOMBSTONE in the field, so a second swap returns TOMBSTONE.
        assertSame(Listener.TOMBSTONE, helper.swapListeners(future))
        val waiter = Waiter(Thread.currentThread())
        helper.setWaiterNext(waiter, Waiter.TOMBSTONE)
        helper.setWaiterThread(waiter, null)
        assertTrue(helper.casWaiters(future, null, waiter))
        assertSame(waiter, helper.swapWaiters(future))
        assertSame(Waiter.TOMBSTONE, waiter.next)
        val expected = String(charArrayOf('v'))
        future.value = expected
        // casValue compares by reference, so an equal but distinct "v" does not match.
        assertFalse(helper.casValue(future, "v", "w"))
        val winners = CountDownLatch(1)
        val results = java.util.concurrent.ConcurrentLinkedQueue<Boolean>()
        // The latch holds the four threads until all have started; exactly one of them sees the
        // expected reference and wins.
        List(4) { n -> thread { winners.await(); results += helper.casValue(future, expected, n) } }
            .also { winners.countDown() }.forEach { it.join() }
        assertEquals(1, results.count { it })
    }

    // L9: process, tracing and drawables.
    @Test
    fun processNameIsLookedUpOnceAndTraceNamesAreCut() {
        val name = ComposeHelpers.getProcessName()
        assertEquals(android.app.Application.getProcessName(), name)
        // assertSame shows that the second call returns the stored string instead of looking it up
        // again.
        assertSame(name, ComposeHelpers.getProcessName())
        ShadowTrace.setEnabled(true)
        assertTrue(ComposeHelpers.isTraceEnabled())
        ComposeHelpers.beginTraceSection("x".repeat(200))
        // A 200-character name is cut to 127 characters before the section is opened.
        assertEquals("x".repeat(127), ShadowTrace.getCurrentSections().peekLast())
        Trace.endSection()
        ShadowTrace.setEnabled(false)
        assertFalse(ComposeHelpers.isTraceEnabled())
    }

    @Test
    fun drawablesBecomeBitmapsScaledToTheTarget() {
        val resources = RuntimeEnvironment.getApplication().resources
        val source = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)
        val drawable = BitmapDrawable(resources, source)
        // With the last argument true the source bitmap comes back unchanged, even though it is
        // 100×50 and the target is 40×40.
        assertSame(source, ComposeHelpers.toBitmap(drawable, null, TargetSize(40, 40), ScaleMode.FIT, true))
        assertSame(source, ComposeHelpers.toBitmap(drawable, null, TargetSize.ORIGINAL, ScaleMode.FIT, false))
        // FIT scales by min(40/100, 40/50) = 0.4, so 100×50 becomes 40×20.
        val fit = ComposeHelpers.toBitmap(drawable, null, TargetSize(40, 40), ScaleMode.FIT, false)
        assertEquals(listOf(40, 20), listOf(fit.width, fit.height))
        // With only the width given, FILL scales by 40/100 and gives 40×20; the requested config
        // makes a new bitmap.
        val fill = ComposeHelpers.toBitmap(drawable, Bitmap.Config.RGB_565, TargetSize(40, null), ScaleMode.FILL, false)
        assertNotSame(source, fill)
        assertEquals(listOf(40, 20, Bitmap.Config.RGB_565), listOf(fill.width, fill.height, fill.config))
        val plain = ColorDrawable(0xff00ff00.toInt()).apply { setBounds(1, 2, 3, 4) }
        // A ColorDrawable has no intrinsic size, so the original size falls back to 512×512.
        val square = ComposeHelpers.toBitmap(plain, null, TargetSize.ORIGINAL, ScaleMode.FIT, false)
        assertEquals(listOf(512, 512), listOf(square.width, square.height))
        // The drawable's own bounds are put back after it is drawn into the bitmap.
        assertEquals(android.graphics.Rect(1, 2, 3, 4), plain.bounds)
    }
}
