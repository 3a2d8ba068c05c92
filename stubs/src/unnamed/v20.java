// Stand-in: a minified class of Material/foundation composables (see OfferStatusChip): b primary button,
// d text field, e divider, f lazy column, g lazy row, n window-insets padding.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class v20 {
    private v20() {}

    public static void b(String text, Modifier modifier, boolean enabled, Function0<?> onClick, Composer composer,
            int changed, int defaults) {
        OfferStatusChip.PrimaryButton(text, modifier, enabled, onClick, composer, changed, defaults);
    }

    public static void d(String value, Function1<?, ?> onValueChange, String label, Modifier modifier, boolean isPassword,
            int keyboardType, boolean singleLine, int minLines, Composer composer, int changed, int defaults) {
        OfferStatusChip.TextField(value, onValueChange, label, modifier, isPassword, keyboardType, singleLine, minLines,
                composer, changed, defaults);
    }

    public static void e(Modifier modifier, long color, Composer composer, int changed, int defaults) {
        OfferStatusChip.divider(modifier, color, composer, changed, defaults);
    }

    public static void f(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement arrangement,
            Object alignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll, Function1<Object, ?> content,
            Composer composer, int changed, int defaults) {
        OfferStatusChip.LazyColumn(modifier, state, contentPadding, arrangement, alignment, flingBehavior, userScrollEnabled,
                overscroll, content, composer, changed, defaults);
    }

    public static void g(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement arrangement,
            Object alignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll, Function1<Object, ?> content,
            Composer composer, int changed, int defaults) {
        OfferStatusChip.LazyRow(modifier, state, contentPadding, arrangement, alignment, flingBehavior, userScrollEnabled,
                overscroll, content, composer, changed, defaults);
    }

    public static UiModifier n(Modifier modifier) {
        return OfferStatusChip.insetsPadding(modifier);
    }

    /** The runtime's Snapshot.currentThreadSnapshot (withoutReadObservation, first step). */
    public static androidx.compose.runtime.snapshots.Snapshot A() {
        return androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrentThreadSnapshot();
    }

    /** Snapshot.makeCurrentNonObservable: the snapshot to run in without read observation. */
    public static androidx.compose.runtime.snapshots.Snapshot S(androidx.compose.runtime.snapshots.Snapshot snapshot) {
        return androidx.compose.runtime.snapshots.Snapshot.Companion.makeCurrentNonObservable(snapshot);
    }

    /** Snapshot.restoreNonObservable: back to the snapshot and read observer from before. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void V(androidx.compose.runtime.snapshots.Snapshot previous,
            androidx.compose.runtime.snapshots.Snapshot nonObservable, Function1 observer) {
        androidx.compose.runtime.snapshots.Snapshot.Companion.restoreNonObservable(previous, nonObservable, (kotlin.jvm.functions.Function1) observer);
    }

    /** A snapshot's read observer as a Function1 (null when it has none). */
    public static Function1 readObserver(androidx.compose.runtime.snapshots.Snapshot snapshot) {
        kotlin.jvm.functions.Function1<Object, kotlin.Unit> observer = snapshot.getReadObserver();
        return observer == null ? null : observer::invoke;
    }

    /** rememberCompositionContext: the context a subcomposition under this point composes with. */
    public static androidx.compose.runtime.CompositionContext U(Composer composer) {
        return composer.runtime.buildContext();
    }
}
