package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;

/** A suspend-lambda class whose kind picks the body; kind 7 is the pros map's first effect (startProsMap). */
public final class ba implements xm0 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ba(AuthViewModel viewModel, Context context, MutableState hasPermission, MutableState latitude,
            MutableState longitude, Continuation<?> completion, byte kind) {
        this.kind = kind;
        this.first = viewModel;
        this.second = context;
        this.third = hasPermission;
        this.fourth = latitude;
        this.fifth = longitude;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        switch (kind) {
            default:
                return ProsMapEffectsKt.startProsMap((AuthViewModel) first, (Context) second, (MutableState) third,
                        (MutableState) fourth, (MutableState) fifth, (Continuation<? super kotlin.Unit>) continuation);
        }
    }
}
