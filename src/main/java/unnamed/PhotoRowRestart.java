/*
 * Stored as the restart block of ComposeHelpers.PhotoRow. When state the row read changes, the
 * composer calls invoke, which runs PhotoRow again with the list, flag and callbacks captured at
 * its last composition.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** PhotoRow's restart block: composes it again with the same arguments. */
public final class PhotoRowRestart implements Function2 {
    private final SnapshotStateList photoUris;
    private final boolean enabled;
    private final Function0 onAdd;
    private final Function1 onRemove;
    private final int changed;

    public PhotoRowRestart(SnapshotStateList photoUris, boolean enabled, Function0 onAdd, Function1 onRemove, int changed) {
        this.photoUris = photoUris;
        this.enabled = enabled;
        this.onAdd = onAdd;
        this.onRemove = onRemove;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 1 is set on the stored changed value, which then goes through updateChangedFlags.
        // The changedArg the runtime passes in is not read.
        ComposeHelpers.PhotoRow(photoUris, enabled, onAdd, onRemove, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
