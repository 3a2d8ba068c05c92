// Stand-in: the Compose runtime's snapshot calls that ChatHelpers' pinnable items and hosted content use, and
// rememberCompositionContext.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SnapshotSupport {
    private SnapshotSupport() {}

    /** The runtime's Snapshot.currentThreadSnapshot (withoutReadObservation, first step). */
    public static androidx.compose.runtime.snapshots.Snapshot currentThreadSnapshot() {
        return androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrentThreadSnapshot();
    }

    /** Snapshot.makeCurrentNonObservable: the snapshot to run in without read observation. */
    public static androidx.compose.runtime.snapshots.Snapshot makeCurrentNonObservable(androidx.compose.runtime.snapshots.Snapshot snapshot) {
        return androidx.compose.runtime.snapshots.Snapshot.Companion.makeCurrentNonObservable(snapshot);
    }

    /** Snapshot.restoreNonObservable: back to the snapshot and read observer from before. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void restoreNonObservable(androidx.compose.runtime.snapshots.Snapshot previous,
            androidx.compose.runtime.snapshots.Snapshot nonObservable, Function1 observer) {
        androidx.compose.runtime.snapshots.Snapshot.Companion.restoreNonObservable(previous, nonObservable, observer);
    }

    /** A snapshot's read observer as a Function1 (null when it has none). */
    public static Function1 readObserver(androidx.compose.runtime.snapshots.Snapshot snapshot) {
        kotlin.jvm.functions.Function1<Object, kotlin.Unit> observer = snapshot.getReadObserver();
        return observer == null ? null : observer::invoke;
    }

    /** rememberCompositionContext: the context a subcomposition under this point composes with. */
    public static androidx.compose.runtime.CompositionContext rememberCompositionContext(Composer composer) {
        return composer.runtime.buildContext();
    }
}
