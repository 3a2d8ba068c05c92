package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The role options' clicks: kind 0 chooses "client", kind 1 "pro" (the values RegisterForm stores). */
public final class RoleLambda implements Function0 {
    private final Function1 onRoleChange;
    private final byte kind;

    public RoleLambda(Function1 onRoleChange, byte kind) {
        this.onRoleChange = onRoleChange;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return onRoleChange.invoke(kind == 0 ? "client" : "pro");
    }
}
