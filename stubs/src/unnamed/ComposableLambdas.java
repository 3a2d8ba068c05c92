// Stand-in: a minified class: the category chips of the register form (CategoryChips).
package unnamed;

import com.belrotro.homecrafter.R;
import com.belrotro.homecrafter.data.model.Category;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdas {
    private ComposableLambdas() {}

    /** One chip per category (selected when its id is in selectedIds), then "all" and "none". */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void CategoryChips(List categories, Set selectedIds, Function1 onToggle, Function0 onSelectAll,
            Function0 onClear, Modifier modifier, Composer composer, int changed) {
        Widgets.layout(composer, 1012, new ColumnPolicy(Arrangement.top, Alignments.start), modifier);
        for (Object item : categories) {
            Category category = (Category) item;
            composer.startMovableGroup(1013, category.getId());
            OfferStatusChip.FilterChip(selectedIds.contains(category.getId()), () -> onToggle.invoke(category.getId()),
                    category.getLocalizedName(), composer);
            composer.runtime.endMovableGroup();
            composer.sync();
        }
        Widgets.layout(composer, 1014, new RowPolicy(Arrangement.start, Alignments.centerVertically), null);
        Widgets.button(composer, onSelectAll, null, true, Widgets.string(composer, R.string.categories_select_all), null);
        Widgets.button(composer, onClear, null, true, Widgets.string(composer, R.string.categories_clear), null);
        Widgets.end(composer);
        Widgets.end(composer);
    }
}
