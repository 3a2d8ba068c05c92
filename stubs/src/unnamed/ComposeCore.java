// Stand-in: activity-compose's rememberLauncherForActivityResult: one launcher per call site, always calling the
// latest callback.
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import android.content.Context;
import kotlin.jvm.functions.Function1;

public final class ComposeCore {
    private ComposeCore() {}

    public static Launcher rememberLauncher(Object contract, Function1<Object, ?> onResult, Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        // Registers with no ActivityResultRegistry, unlike activity-compose, which takes one from
        // LocalActivityResultRegistryOwner and throws when none is provided.
        Object launcher = composer.rememberedValue();
        if (launcher == EmptyValue.INSTANCE) {
            launcher = new Launcher();
            composer.updateRememberedValue(launcher);
        }
        Launcher result = (Launcher) launcher;
        result.contract = (ResultContract) contract;
        result.onResult = onResult;
        result.context = context;
        return result;
    }

    /** Compose ui's requireLayoutNode (UiHelpers). */
    public static LayoutNode requireLayoutNode(ModifierNodeRef node) {
        return UiHelpers.requireLayoutNode(node);
    }

    /** Compose ui's requireCoordinator: the layer of an attached modifier node. */
    public static LayoutCoordinates requireCoordinates(ModifierNodeRef node) {
        PlaceableLayer layer = ((ModifierNode) node).node.coordinator;
        if (layer == null) throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        return layer;
    }

    /** MutableVector's pop-or-null (UiHelpers). */
    public static ModifierNode popOrNull(NodeList stack) {
        return UiHelpers.pop(stack);
    }
}
