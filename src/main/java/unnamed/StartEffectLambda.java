/*
 * Holds the captured values of one of two coroutine bodies and runs that body when invoked with a
 * scope and a continuation. The map constructor stores the view model, the context and three
 * states. The recompose constructor fixes kind to 0 and stores the runner, the loop and the clock.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A suspend-lambda class whose kind picks the body; kind 7 is the pros map's first effect (startProsMap); kind 0 runs
 * a recomposer's recompose loop with the parent frame clock.
 */
public final class StartEffectLambda implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public StartEffectLambda(AuthViewModel viewModel, Context context, MutableState hasPermission, MutableState latitude,
            MutableState longitude, Continuation<?> completion, byte kind) {
        this.kind = kind;
        this.first = viewModel;
        this.second = context;
        this.third = hasPermission;
        this.fourth = latitude;
        this.fifth = longitude;
    }

    public StartEffectLambda(androidx.compose.runtime.Recomposer runner, RecomposeLoop task, androidx.compose.runtime.MonotonicFrameClock clock,
            Continuation<?> completion) {
        // The last two fields stay null for kind 0, and invoke reads only second and third for it.
        this.kind = 0;
        this.first = runner;
        this.second = task;
        this.third = clock;
        this.fourth = null;
        this.fifth = null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        switch (kind) {
            case 0:
                return ((RecomposeLoop) second).invoke(third, continuation);
            // Every kind other than 0 starts the pros map; the value returned follows the suspend
            // convention and may be the suspension marker.
            default:
                return ProsMapEffectsKt.startProsMap((AuthViewModel) first, (Context) second, (MutableState) third,
                        (MutableState) fourth, (MutableState) fifth, (Continuation<? super kotlin.Unit>) continuation);
        }
    }
}
