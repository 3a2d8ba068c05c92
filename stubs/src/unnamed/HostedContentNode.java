// Stand-in: a node that hosts content composed under a parent composition context (as a map
// composes its markers' content): setHost, setParent and setContent set the view node it is emitted as, the
// parent context and the content; apply composes the content into that node, in a composition of its own (a new
// one when the node or the parent context is new).
package unnamed;

import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class HostedContentNode {
    public ViewNode host;
    public CompositionContext parent;
    public Object content;
    private Composition composition;
    private ViewNode composedInto;
    private CompositionContext composedUnder;

    public final Function2<Object, Object, Object> setHost = (node, self) -> {
        host = (ViewNode) node;
        return Unit.INSTANCE;
    };
    public final Function2<Object, Object, Object> setParent = (node, context) -> {
        parent = (CompositionContext) context;
        return Unit.INSTANCE;
    };
    public final Function2<Object, Object, Object> setContent = (node, block) -> {
        content = block;
        return Unit.INSTANCE;
    };

    public void apply() {
        if (host == null || parent == null || content == null) return;
        if (composition == null || composedInto != host || composedUnder != parent) {
            dispose();
            composition = CompositionKt.Composition(new ViewNodeApplier(host, host.getView().getContext()), parent);
            composedInto = host;
            composedUnder = parent;
        }
        composition.setContent((Function2) new ComposableBlock(-511989832, true, content).runtimeLambda());
    }

    public void dispose() {
        if (composition != null) composition.dispose();
        composition = null;
    }
}
