// Stand-in: a lambda class; kind 6 is ContentHost's SideEffect: compose the hosted content (HostedContentNode.apply).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ContentHostSideEffect implements Function0 {
    private final Object target;
    private final byte kind;

    public ContentHostSideEffect(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((HostedContentNode) target).apply();
        return kotlin.Unit.INSTANCE;
    }
}
