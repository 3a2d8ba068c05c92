/*
 * Builds the selection from the current category list each time it runs and writes it to the
 * selected state as a new set.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.belrotro.homecrafter.data.model.Category;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "All" of the category chips (kind 1): selects every category the list holds. */
public final class ChipLambda implements Function0 {
    private final MutableState categories;
    private final MutableState selected;
    private final byte kind;

    public ChipLambda(MutableState categories, MutableState selected, byte kind) {
        this.categories = categories;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // LinkedHashSet keeps list order and drops repeated ids; categories with ids 3, 5, 3 give
        // {3, 5}, and an empty list clears the selection.
        Set<Long> ids = new LinkedHashSet<>();
        for (Object category : (List<?>) categories.getValue()) ids.add(((Category) category).getId());
        selected.setValue(ids);
        return Unit.INSTANCE;
    }
}
