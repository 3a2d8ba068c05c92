// Stand-in: compose-ui's MotionDurationScaleImpl: the scale animations in its context run at
// (scaleFactorState holds it as snapshot state).
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.MotionDurationScale

class MotionDurationScaleImpl : MotionDurationScale {
    @JvmField val scaleFactorState: MutableFloatState = mutableFloatStateOf(1f)

    override val scaleFactor: Float get() = scaleFactorState.floatValue
}
