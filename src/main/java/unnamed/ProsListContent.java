/*
 * Emits one dropdown menu item per category in the given list. Clicking an item passes that
 * Category to onSelect and then sets expanded to false, which closes the menu.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.belrotro.homecrafter.data.model.Category;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The category menu's items: each chooses its category and closes the menu. */
public final class ProsListContent implements Function3<Object, Object, Object, Object> {
    private final List<?> categories;
    private final Function1 onSelect;
    private final MutableState expanded;

    public ProsListContent(List categories, Function1 onSelect, MutableState expanded) {
        this.categories = categories;
        this.onSelect = onSelect;
        this.expanded = expanded;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        for (Object item : categories) {
            Category category = (Category) item;
            // A movable group keyed by the category id lets the composer match each item to its
            // slots by id, not by position, if the list order changes.
            composer.startMovableGroup(-1126399313, category.getId());
            Menus.DropdownMenuItem(category.getLocalizedName(), () -> {
                onSelect.invoke(category);
                expanded.setValue(false);
                return Unit.INSTANCE;
            }, composer);
            composer.runtime.endMovableGroup();
            composer.sync();
        }
        return Unit.INSTANCE;
    }
}
