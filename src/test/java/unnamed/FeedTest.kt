/*
 * Drives two forms of HomeFeedSuspendLambda under runBlocking, with a frame clock placed in the
 * coroutine context so animations advance without real time. The first form reads target Dp values
 * from a closed channel and animates a DpAnimatable toward them; the second runs a Recomposer tied
 * to a lifecycle owner and a view and sets the motion duration scale from the system animator
 * setting. Each form is cast to a suspend CoroutineScope block and launched, and the test joins or
 * cancels it before asserting.
 */
package unnamed

import android.view.View
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A frame clock that ticks 16 ms a frame, after letting other coroutines run. */
internal class SteppingFrames : MonotonicFrameClock {
    /**
     * Frame time in nanoseconds; it only grows, 16 ms per frame.
     */
    private var time = 0L
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
        // Yielding first lets other coroutines on the single runBlocking thread run between
        // frames, so no coroutine spins alone.
        yield()
        time += 16_000_000L
        return onFrame(time)
    }
}

/** HomeFeedSuspendLambda's animation feed (variant 0) and recomposer runner (variant 4). */
@RunWith(RobolectricTestRunner::class)
@Suppress("UNCHECKED_CAST")
class FeedTest {
    private val frames = SteppingFrames()

    @Test
    fun aFeedOfTargetsAnimatesToTheLatestAndARecomposerRunsWithTheSystemAnimationScale() = runBlocking(frames) {
        // One animatable is shared by both feeds, so the second feed starts from where the first
        // one ended.
        val animatable = DpAnimatable(Dp(0f))
        val finished = ArrayList<Any?>()
        val spec = ComposeHelper.mutableStateOf(spring<Dp>())
        val listener = ComposeHelper.mutableStateOf { value: Any? -> finished += value }
        suspend fun feed(vararg dps: Float) {
            // The channel is unlimited and closed after filling, so all sends complete at once and
            // the consumer ends when it drains the channel.
            val targets = Channel<Any?>(Channel.UNLIMITED)
            for (dp in dps) targets.send(Dp(dp))
            targets.close()
            launch { (HomeFeedSuspendLambda(targets, animatable, spec, listener, null) as suspend CoroutineScope.() -> Unit)(this) }.join()
        }
        // Three targets sent at once end with the animatable at the last one, 30 dp.
        feed(10f, 20f, 30f)
        assertEquals(Dp(30f), animatable.animatable.value)
        feed(30f)
        // After both feeds, the listener has recorded only one finished value, 30 dp.
        assertEquals(listOf(Dp(30f)), finished)

        val context = RuntimeEnvironment.getApplication()
        // The runner should pick up this 0.5 system animator scale and copy it into the scale
        // object.
        android.provider.Settings.Global.putFloat(context.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0.5f)
        val recomposer = Recomposer(coroutineContext)
        val owner = object : LifecycleHost {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle() = registry
        }
        val events = ArrayList<Int>()
        val observer = StateObserver { _, event -> events += event }
        owner.registry.addObserver(observer)
        val scale = MotionDurationScaleImpl()
        val running = launch {
            (HomeFeedSuspendLambda(MotionDurationScaleHolder(scale), recomposer, owner, observer, View(context), null)
                as suspend CoroutineScope.() -> Unit)(this)
        }
        // Yielding lets the launched runner start the recomposer; once it is Idle the scale has
        // been applied.
        while (recomposer.currentState.value != Recomposer.State.Idle) yield()
        assertEquals(0.5f, scale.scaleFactor)
        // Cancelling the recomposer lets the runner return, so join completes.
        recomposer.cancel()
        running.join()
        owner.registry.handleEvent(LifecycleRegistry.ON_DESTROY)
        // The destroy event sent after the runner ended never reaches the observer.
        assertTrue(events.isEmpty())
    }
}
