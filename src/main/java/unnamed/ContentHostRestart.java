// The restart block of ChatHelpers.ContentHost (kind 6): composes it again with the same arguments.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContentHostRestart implements Function2 {
    private final HostedContentNode node;
    private final Modifier modifier;
    /**
     * The content lambda is kept so the replay hosts the same composable.
     */
    private final Function2 content;
    private final int changed;
    private final byte kind;

    public ContentHostRestart(HostedContentNode node, Modifier modifier, Function2 content, int changed, byte kind) {
        this.node = node;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The force argument is not read; the stored flags, with bit 0 set, go straight to
        // ContentHost without passing through updateChangedFlags.
        ChatHelpers.Companion.ContentHost(node, modifier, content, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
