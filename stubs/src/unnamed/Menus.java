// Stand-in: Material's DropdownMenu and DropdownMenuItem: while expanded, the items show as a column of buttons
// below their anchor; choosing one is a click.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class Menus {
    private Menus() {}

    /** DropdownMenu(expanded, onDismissRequest, ..., content: ColumnScope.() -> Unit). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void DropdownMenu(boolean expanded, Function0<?> onDismiss, Modifier modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, Object content, Composer composer,
            int changed) {
        if (expanded) {
            composer.startReplaceGroup(1009);
            Widgets.layout(composer, 1010, new ColumnPolicy(Arrangement.top, Alignments.start), modifier);
            ((Function3) content).invoke(ScopeHolder.COLUMN, composer, 0);
            Widgets.end(composer);
            composer.end(false);
        } else {
            composer.startReplaceGroup(1011);
            composer.end(false);
        }
    }

    public static void DropdownMenuItem(String text, Function0<?> onClick, Composer composer) {
        Widgets.button(composer, onClick, null, true, text, null);
    }
}
