// Stand-in: animation-core's Animatable of a Dp, as the app's code drives it: targetValue is its
// target value as a state, snapTo(continuation, target) snaps to a value, animateTo(animatable, target, spec, continuation) animates to one.
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Dp;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class DpAnimatable {
    public final Animatable animatable;
    public final State targetValue;

    public DpAnimatable(Object initial) {
        animatable = new Animatable(initial, VectorConvertersKt.getVectorConverter(Dp.Companion), null, "Elevation");
        targetValue = animatable::getTargetValue;
    }

    public Object snapTo(Continuation continuation, Object target) {
        return animatable.snapTo(target, continuation);
    }

    public static Object animateTo(DpAnimatable progress, Object target, AnimationSpec spec, Object continuation) {
        return progress.animatable.animateTo(target, spec, progress.animatable.getVelocity(), null, (Continuation) continuation);
    }
}
