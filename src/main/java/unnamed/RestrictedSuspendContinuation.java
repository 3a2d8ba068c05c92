package unnamed;

public abstract class RestrictedSuspendContinuation extends kj {
    public RestrictedSuspendContinuation(rz continuation) {
        super(continuation);
        // Only a null continuation or one whose context is oc0.e is accepted. Any other makes
        // construction fail.
        if (continuation != null && continuation.e() != oc0.e) {
            ExceptionHelper.s("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final v00 e() {
        return oc0.e;
    }
}
