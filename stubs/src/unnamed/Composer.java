// Stand-in: Compose's Composer as the screens call it (also ComposeContext, one instance): every call is handed on
// to the real androidx.compose.runtime.Composer; the two values the screens read as fields (inserting,
// compoundKeyHash) are refreshed after each call.
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class Composer {
    private static final Map<androidx.compose.runtime.Composer, ComposeContext> WRAPPERS = new WeakHashMap<>();

    /** The real composer everything is handed on to. */
    public final androidx.compose.runtime.Composer runtime;
    public boolean inserting;
    public int compoundKeyHash;

    Composer(androidx.compose.runtime.Composer runtime) {
        this.runtime = runtime;
        sync();
    }

    /** The one wrapper of a real composer (the runtime hands its own composer to restart blocks and lambdas). */
    public static ComposeContext of(androidx.compose.runtime.Composer runtime) {
        synchronized (WRAPPERS) {
            ComposeContext composer = WRAPPERS.get(runtime);
            if (composer == null) {
                composer = new ComposeContext(runtime);
                WRAPPERS.put(runtime, composer);
            }
            composer.sync();
            return composer;
        }
    }

    /** Reads the slot position's values again; called after every call that may move it. */
    public final void sync() {
        inserting = runtime.getInserting();
        compoundKeyHash = runtime.getCompoundKeyHash();
    }

    public final Composer startRestartGroup(int key) {
        runtime.startRestartGroup(key);
        sync();
        return this;
    }

    public final RestartScope endRestartGroup() {
        ScopeUpdateScope scope = runtime.endRestartGroup();
        sync();
        return scope == null ? null : new RestartScope(scope);
    }

    public final boolean shouldExecute(int flags, boolean parametersChanged) {
        return runtime.shouldExecute(parametersChanged, flags);
    }

    public final void skipToGroupEnd() {
        runtime.skipToGroupEnd();
        sync();
    }

    public final void startReplaceGroup(int key) {
        runtime.startReplaceGroup(key);
        sync();
    }

    public final void startMovableGroup(int key, Object dataKey) {
        runtime.startMovableGroup(key, dataKey);
        sync();
    }

    /** Ends the innermost node (true) or group. */
    public final void end(boolean isNode) {
        if (isNode) {
            runtime.endNode();
        } else {
            runtime.endReplaceGroup();
        }
        sync();
    }

    public final void startReusableNode() {
        runtime.startReusableNode();
        sync();
    }

    @SuppressWarnings("unchecked")
    public final void createNode(Function0 factory) {
        runtime.createNode(factory);
        sync();
    }

    public final void useNode() {
        runtime.useNode();
        sync();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void apply(Object value, Function2 block) {
        runtime.apply(value, block);
    }

    public final boolean changed(Object value) {
        return runtime.changed(value);
    }

    public final boolean changedBoolean(boolean value) {
        return runtime.changed(value);
    }

    public final boolean changedInt(int value) {
        return runtime.changed(value);
    }

    public final boolean changedLong(long value) {
        return runtime.changed(value);
    }

    public final boolean changedInstance(Object value) {
        return runtime.changedInstance(value);
    }

    /** The remembered value, with the runtime's empty marker given as EmptyValue.INSTANCE. */
    public final Object rememberedValue() {
        Object value = runtime.rememberedValue();
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? EmptyValue.INSTANCE : value;
    }

    public final void updateRememberedValue(Object value) {
        runtime.updateRememberedValue(value);
    }

    public final Owner currentCompositionLocalMap() {
        return new Owner(runtime.getCurrentCompositionLocalMap());
    }

    public final Object consume(ProvidableLocal local) {
        return runtime.consume(local.local);
    }

    public final CoroutineContext getApplyCoroutineContext() {
        return runtime.getApplyCoroutineContext();
    }

    /** Composer.skipping: the current group is being skipped (nothing in it changed). */
    public final boolean getSkipping() { return runtime.getSkipping(); }
}
