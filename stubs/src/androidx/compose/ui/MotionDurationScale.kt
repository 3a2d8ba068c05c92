// Stand-in: Compose ui's MotionDurationScale: the coroutine context element that scales animation durations
// (animation-core reads it; 0 makes animations end at once).
package androidx.compose.ui

import kotlin.coroutines.CoroutineContext

interface MotionDurationScale : CoroutineContext.Element {
    val scaleFactor: Float

    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<MotionDurationScale>
}
