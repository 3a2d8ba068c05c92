// Stand-in: a minified lambda class; kind 6 is ContentHost's SideEffect: compose the hosted content (hg2.apply).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class a32 implements Function0 {
    private final Object target;
    private final byte kind;

    public a32(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((hg2) target).apply();
        return kotlin.Unit.INSTANCE;
    }
}
