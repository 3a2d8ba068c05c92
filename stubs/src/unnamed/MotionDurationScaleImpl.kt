// Stand-in: compose-ui's MotionDurationScaleImpl: the scale animations in its context run at
// (e holds it as snapshot state; g sets it).
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.MotionDurationScale

class MotionDurationScaleImpl : MotionDurationScale {
    @JvmField val e: MutableFloatState = mutableFloatStateOf(1f)

    override val scaleFactor: Float get() = e.floatValue
}

fun MutableFloatState.g(value: Float) {
    floatValue = value
}
