// Stand-in: a library object with one suspend function, await(): it waits until its call state is completed and gives
// the state's value. SuspendingContinuation is that function's frame (the spilled object and state, label, result).
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class AwaitCall {
    public final CallState state;

    public AwaitCall(CallState state) {
        this.state = state;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object await(Continuation continuation) {
        SuspendingContinuation frame;
        if (continuation instanceof SuspendingContinuation
                && (((SuspendingContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendingContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendingContinuation(this, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.receiver = this;
                frame.suspension = state;
                frame.label = 1;
                result = frame.suspension.await(frame);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return result;
    }
}
