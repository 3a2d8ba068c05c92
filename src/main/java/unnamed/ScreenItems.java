package unnamed;

import com.belrotro.homecrafter.data.model.HistoryItem;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The lazy list contents of the screens the routes name, keyed by id: kind 0 history items. As a Function1 it
 * declares the items; as their content (scope, index, composer, changed) it shows the one at index.
 */
public final class ScreenItems implements Function1<Object, Object>, Function4<Object, Object, Object, Object, Object> {
    public final byte kind;
    public final List list;
    public final Object first;
    public final Object second;

    public ScreenItems(List list, Object first, Object second, byte kind) {
        this.kind = kind;
        this.list = list;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object scopeArg) {
        ListContentScope scope = (ListContentScope) scopeArg;
        scope.items(list.size(), index -> key((Integer) index), null, this);
        return Unit.INSTANCE;
    }

    /** An item's key: its id. */
    public Object key(int index) {
        return ((HistoryItem) list.get(index)).getId();
    }

    @Override
    public Object invoke(Object scope, Object indexArg, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        HistoryScreen.HistoryItemCard((HistoryItem) list.get((Integer) indexArg), (Function1) first, composer, 0);
        return Unit.INSTANCE;
    }
}
