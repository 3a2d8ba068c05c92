package unnamed;

import com.belrotro.homecrafter.data.model.Category;
import com.belrotro.homecrafter.data.model.ChatMessage;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Lazy list contents of the chat and map screens. Kind 0: the chat's messages (first: their state, second: the
 * user's id), keyed by id, one's own marked as such. Without a kind: the map's category chips (first: the
 * categories' state, second: the chosen id's state); a tap chooses that category.
 */
public final class ar implements tm0 {
    private final jg1 first;
    private final Object second;
    private final byte kind;

    public ar(Object first, Object second, byte kind) {
        this.first = (jg1) first;
        this.second = second;
        this.kind = kind;
    }

    public ar(Object first, Object second) {
        this(first, second, (byte) 1);
    }

    @Override
    public Object invoke(Object scopeArg) {
        ListContentScope scope = (ListContentScope) scopeArg;
        List<?> items = (List<?>) first.getValue();
        if (kind == 0) {
            Long userId = (Long) second;
            scope.items(items.size(), index -> ((ChatMessage) items.get((Integer) index)).getId(), null,
                    new ComposableBlock(-1946133170, true, (Function4<Object, Integer, vw, Object, Unit>) (item, index, composer, changed) -> {
                        ChatMessage message = (ChatMessage) items.get(index);
                        ChatHelpers.ChatMessageRow(message, userId != null && message.getSenderId() == userId, composer, 0);
                        return Unit.INSTANCE;
                    }));
        } else {
            jg1 selected = (jg1) second;
            for (Object item : items) {
                Category category = (Category) item;
                scope.item(category.getId(), new ComposableBlock(-1946133171, true, (Function3<Object, Composer, Object, Unit>) (i, composer, changed) -> {
                    OfferStatusChip.FilterChip(Long.valueOf(category.getId()).equals(selected.getValue()), () -> {
                        selected.setValue(category.getId());
                        return Unit.INSTANCE;
                    }, category.getLocalizedName(), composer);
                    return Unit.INSTANCE;
                }));
            }
        }
        return Unit.INSTANCE;
    }
}
