// Stand-in helper (no library name): how the toolkit's composables emit a ViewNode, in the order compiled Compose
// emits a node (replace group, node, properties through Updater.set, end).
package unnamed;

import java.util.HashMap;
import java.util.Map;

final class Widgets {
    static final NodeFactory TEXT = new NodeFactory(ViewNode.TEXT);
    static final NodeFactory BUTTON = new NodeFactory(ViewNode.BUTTON);
    static final NodeFactory FIELD = new NodeFactory(ViewNode.FIELD);
    static final NodeFactory CHIP = new NodeFactory(ViewNode.CHIP);
    static final NodeFactory PROGRESS = new NodeFactory(ViewNode.PROGRESS);
    static final NodeFactory BLOCK = new NodeFactory(ViewNode.BLOCK);

    private static final Map<String, PropertyUpdater> UPDATERS = new HashMap<>();

    private Widgets() {}

    static void begin(Composer composer, int key, NodeFactory factory) {
        composer.startReplaceGroup(key);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
    }

    static void set(Composer composer, String key, Object value) {
        PropertyUpdater updater;
        synchronized (UPDATERS) {
            updater = UPDATERS.computeIfAbsent(key, PropertyUpdater::new);
        }
        Updaters.set(composer, updater, value);
    }

    static void end(Composer composer) {
        composer.end(true);
        composer.end(false);
    }

    /** A layout node (row, column or box) whose content the caller emits before end(). */
    static void layout(Composer composer, int key, MeasurePolicy policy, Modifier modifier) {
        begin(composer, key, Nodes.constructor);
        Updaters.set(composer, Nodes.setMeasurePolicy, policy);
        Updaters.set(composer, Nodes.setModifier, modifier == null ? EmptyModifier.INSTANCE : modifier);
    }

    static void text(Composer composer, String text, Modifier modifier, long color, TextStyle style, int maxLines) {
        begin(composer, 1001, TEXT);
        set(composer, "text", text);
        set(composer, "modifier", modifier == null ? EmptyModifier.INSTANCE : modifier);
        set(composer, "color", color);
        set(composer, "style", style);
        set(composer, "maxLines", maxLines);
        end(composer);
    }

    /** A plain view: a spacer, divider or image placeholder (a solid shape when it has a colour). */
    static void block(Composer composer, Modifier modifier, Long color, String tag) {
        begin(composer, 1002, BLOCK);
        set(composer, "modifier", modifier == null ? EmptyModifier.INSTANCE : modifier);
        set(composer, "color", color);
        set(composer, "tag", tag);
        end(composer);
    }

    /** A button whose label is the text its content emits (a word stands for an icon). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static void button(Composer composer, Object onClick, Modifier modifier, boolean enabled, Object content, Object scope) {
        begin(composer, 1003, BUTTON);
        set(composer, "onClick", onClick);
        set(composer, "enabled", enabled);
        set(composer, "modifier", modifier == null ? EmptyModifier.INSTANCE : modifier);
        if (content instanceof String) {
            text(composer, (String) content, null, 0L, null, Integer.MAX_VALUE);
        } else {
            ((kotlin.jvm.functions.Function3) content).invoke(scope, composer, 0);
        }
        end(composer);
    }

    static String string(Composer composer, int id) {
        return StringResources.stringResource(id, composer);
    }
}
