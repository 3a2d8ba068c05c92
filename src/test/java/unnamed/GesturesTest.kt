/*
 * Drives the pointer and gesture classes directly from coroutines under runBlocking, with views
 * built on Robolectric's application context. Clickable nodes sit in an OwnerView added to a
 * chosen parent view, so the press code can look for a scrolling container above them. Presses go
 * into an InteractionSink, whose collector records each emitted interaction. A
 * PointerInputDispatcher receives hand-made pointer snapshots to drive polling, long press and tap
 * detection. SteppingFrames serves as the coroutine context for the fling and elevation
 * animations.
 */
package unnamed

import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerInputDispatcher
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Suppress("UNCHECKED_CAST")
class GesturesTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * One pointer change with the given id at (x, 10); pressed defaults to true, so down(1,
     * pressed = false) reads as the release.
     */
    private fun down(id: Int, pressed: Boolean = true, before: Boolean = true, x: Float = 10f) =
        ItemFlag(id, pressed, before, OffsetMath.of(x, 10f), 0L)

    /**
     * Each call builds a fresh OwnerView inside parent and puts the above chain before the
     * clickable node, so the press code meets those nodes when it visits ancestors.
     */
    private fun clickableIn(parent: android.view.ViewGroup, vararg above: ModifierNode): ClickableNode {
        val owner = OwnerView(context)
        parent.addView(owner)
        val clickable = ClickableNode()
        owner.layoutRoot.nodes.setNodes(*above, clickable)
        return clickable
    }

    /**
     * Used as the coroutine context for the fling and the elevation animation, so their frames
     * come from it.
     */
    private val frames = SteppingFrames()

    /**
     * Casts a generated lambda object to the receiver-suspend type that withTimeout takes; the
     * cast is unchecked, hence the suppression on the class.
     */
    private fun <T> scoped(block: Any): suspend AwaitPointerEventScope.() -> T = block as suspend AwaitPointerEventScope.() -> T

    @Test
    fun pressLongPressAndFlingRunThroughTheGestureClasses() = runBlocking {
        // a press: shown at once outside scrolling parents, and a later press replaces a held one
        val sink = InteractionSink()
        val seen = ArrayList<Any?>()
        // UNDISPATCHED starts collecting before any press is emitted, so no interaction is missed.
        val collector = launch(start = CoroutineStart.UNDISPATCHED) { sink.interactions.collect { seen += it } }
        val clickable = clickableIn(FrameLayout(context))
        (PressedStateCoroutine(clickable, OffsetMath.of(5f, 6f), sink, null, 0) as suspend CoroutineScope.() -> Unit)(this)
        assertEquals(OffsetMath.of(5f, 6f), clickable.pressInteraction!!.pressPosition)
        // The second call gets a state holding the first press and replaces it with a new press at
        // 7.
        val held = mutableStateOf<Any?>(clickable.pressInteraction)
        (PressedStateCoroutine(held, 7L, sink, null, 1) as suspend CoroutineScope.() -> Unit)(this)
        assertEquals(7L, (held.value as PressEvent).pressPosition)
        // yield lets the collector run, so seen holds the emissions: index 1 cancels the first
        // press and index 2 is the replacement.
        yield()
        assertSame(clickable.pressInteraction, (seen[1] as CancelEvent).press)
        assertSame(held.value, seen[2])

        // events seen before the children: reported unconsumed, then consumed
        val pointers = PointerInputDispatcher(this, PackedSize.of(100, 100))
        val reports = ArrayList<Boolean>()
        // Reports true for an unconsumed change and false for a consumed one, and loops until
        // cancelled.
        val polling = launch(start = CoroutineStart.UNDISPATCHED) {
            pointers.awaitPointerEventScope { with(PollingCollector { reports += it }) { reportUnconsumedLoop() } }
        }
        pointers.dispatch(ItemSnapshot(listOf(down(1))))
        pointers.dispatch(ItemSnapshot(listOf(down(1).also { it.consume() })))
        polling.cancel()
        assertEquals(listOf(true, false), reports)

        // a long press: the pointer stays down past the timeout; a tap: it goes up before (a timeout no busy machine reaches)
        suspend fun gesture(release: Boolean): String {
            val following = ItemRef(down(1))
            val reported = ItemRef(null)
            val result = async(start = CoroutineStart.UNDISPATCHED) {
                pointers.awaitPointerEventScope {
                    try {
                        // Without a release, the 200 ms timeout throws, which counts as a long
                        // press; with a release, the detector returns long before 60 s.
                        withTimeout(if (release) 60_000L else 200L, scoped<Unit>(ItemSelectionLambda(ItemOwner(), following, reported, null)))
                        "tap"
                    } catch (e: PointerEventTimeoutCancellationException) {
                        "long press"
                    }
                }
            }
            // Moving to x = 12 keeps the pointer down, and only the second dispatch lifts it.
            pointers.dispatch(ItemSnapshot(listOf(down(1, x = 12f))))
            if (release) pointers.dispatch(ItemSnapshot(listOf(down(1, pressed = false))))
            return result.await()
        }
        assertEquals("long press", gesture(release = false))
        assertEquals("tap", gesture(release = true))

        // the long-press action fires after its delay
        val fired = ArrayList<Long>()
        val started = System.nanoTime()
        // The handler runs the timer lambda to completion and records how many milliseconds after
        // started it finished.
        val onPress: suspend (CoroutineScope, DelayTicker) -> Unit = { runner, ticker ->
            runner.launch(block = TimerSuspendLambda(ticker, null, 0) as suspend CoroutineScope.() -> Unit).join()
            fired += (System.nanoTime() - started) / 1_000_000
        }
        (DelayedActionLambda(onPress as Function3<Any?, Any?, Any?, Any?>, this, ItemFlag(1, true, false, 0L, 150L), null, 0)
            as suspend CoroutineScope.() -> Unit)(this)
        // The ItemFlag carries 150 as its last value, and the action fires no sooner than 150 ms.
        assertTrue(fired.single() >= 150)
        collector.cancel()

        // a fling: the parent takes a fifth first, the list scrolls to its end, the rest is left over
        var scrolled = 0f
        val parent = object : FlingHandler.Parent {
            // Of the 5000 px/s offered, the parent keeps 1000 before the list flings.
            override suspend fun onPreFling(available: Velocity) = Velocity(0f, available.y / 5)
        }
        // Each delta is clamped so that scrolled stays within 0..200, and only the clamped amount
        // is reported as taken.
        val list = FlingHandler(FlingHandler.Dispatcher(parent), Orientation.Vertical) { delta ->
            val taken = delta.coerceIn(-scrolled, 200f - scrolled)
            scrolled += taken
            taken
        }
        val consumed = kotlinx.coroutines.withContext(frames) { NestedScrollFling(list).invokeSuspend(Velocity(0f, 5000f)) }
        assertEquals(200f, scrolled)
        // Because the list stops at its 200 px end, the consumed velocity must land between the
        // parent's 1000 and the full 5000.
        assertTrue(consumed.y > 1000f && consumed.y < 5000f)
    }

    @Test
    fun aPressWaitsInsideScrollingContainersAndNeedsAnAttachedNode() = runBlocking {
        // Records whether the press showed before the coroutine first suspended, then waits for it
        // and checks that it ends at position 1.
        fun pressShownAtOnce(clickable: ClickableNode): Boolean {
            val job = launch(start = CoroutineStart.UNDISPATCHED) {
                (PressedStateCoroutine(clickable, 1L, InteractionSink(), null, 0) as suspend CoroutineScope.() -> Unit)(this)
            }
            val atOnce = clickable.pressInteraction != null
            runBlocking { job.join() }
            assertEquals(1L, clickable.pressInteraction!!.pressPosition)
            return atOnce
        }
        assertTrue(pressShownAtOnce(clickableIn(FrameLayout(context))))
        // A ScrollView parent, or a ScrollContainerNode(true) above the clickable, delays the
        // press; a ScrollContainerNode(false) does not.
        assertTrue(!pressShownAtOnce(clickableIn(ScrollView(context))))
        assertTrue(!pressShownAtOnce(clickableIn(FrameLayout(context), ScrollContainerNode(true))))
        assertTrue(pressShownAtOnce(clickableIn(FrameLayout(context), ScrollContainerNode(false))))

        // A detached clickable fails while visiting its ancestors, before any press is made.
        val detached = clickableIn(FrameLayout(context))
        detached.isAttached = false
        try {
            (PressedStateCoroutine(detached, 1L, InteractionSink(), null, 0) as suspend CoroutineScope.() -> Unit)(this)
            fail()
        } catch (e: IllegalStateException) {
            assertEquals("visitAncestors called on an unattached node", e.message)
        }
    }

    @Test
    fun aFailedDelayedActionFailsItsCaller() {
        // yield first, so the failure comes after the action has suspended; it still reaches the
        // caller.
        val onPress: suspend (CoroutineScope, DelayTicker) -> Unit = { _, _ ->
            yield()
            throw IllegalStateException("handler failed")
        }
        try {
            runBlocking {
                (DelayedActionLambda(onPress as Function3<Any?, Any?, Any?, Any?>, this, down(1), null, 0) as suspend CoroutineScope.() -> Unit)(this)
            }
            fail()
        } catch (e: IllegalStateException) {
            assertEquals("handler failed", e.message)
        }
    }

    @Test
    fun theElevationTargetArrivingAgainMidAnimationLeavesTheAnimationRunning() = runBlocking(frames) {
        val elevation = DpAnimatable(Dp(0f))
        // Launches the elevation lambda toward 8 dp; animate = true starts an animation, and false
        // delivers the same target again.
        fun move(animate: Boolean) = launch {
            (AnimateElevationSuspendLambda(elevation, 8f, animate, null, PressEvent(0L), null) as suspend CoroutineScope.() -> Unit)(this)
        }
        val animation = move(true)
        // Waits until the first frame moves the value off 0 dp.
        while (elevation.animatable.value == Dp(0f)) yield()
        // a press: Material's incoming curve, 16 ms into 120
        assertEquals(8f * FastOutSlowInEasing.transform(16f / 120f), (elevation.animatable.value as Dp).value, 1e-4f)
        // The repeated target arrives while the first animation runs and returns without stopping
        // it.
        move(false).join()
        assertTrue(elevation.animatable.isRunning)
        animation.join()
        assertEquals(Dp(8f), elevation.animatable.value)
    }
}
