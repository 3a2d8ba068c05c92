package unnamed;

import com.belrotro.homecrafter.data.model.Category;
import com.belrotro.homecrafter.data.model.ChatMessage;
import com.belrotro.homecrafter.data.model.ServiceRequest;
import java.util.List;
import kotlin.Unit;

/**
 * The item content foundation's items(list) builds, merged with the app's item bodies, as (scope, index, composer,
 * changed). Kind 1: a chat message's row, one's own when its sender is second (the user's id). Kind 3: a request's
 * card (RequestDetailContent variant 0) that opens it (NavigationCallback kind 4 hands its id to second). Kind 4: a
 * category's chip, selected when its id is second's value (the selection); a tap sets the selection.
 */
public final class ItemContent implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    private final List<?> items;
    private final Object second;
    private final byte kind;

    public ItemContent(List items, Object second, byte kind) {
        this.items = items;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Object item = items.get((Integer) index);
        if (kind == 1) {
            ChatMessage message = (ChatMessage) item;
            Long userId = (Long) second;
            ChatHelpers.ChatMessageRow(message, userId != null && message.getSenderId() == userId, composer, 0);
        } else if (kind == 3) {
            NavigationCallback open = new NavigationCallback(second, item, (byte) 4);
            Widgets.layout(composer, -1302153418, Columns.columnMeasurePolicy(ComposeHelper.top, Alignments.start, composer, 0),
                    androidx.compose.foundation.ClickableKt.clickable(androidx.compose.foundation.layout.PaddingKt.padding(
                            androidx.compose.foundation.layout.SizeKt.fillMaxWidth, 16.0F), null, () -> open.invoke(null), 7));
            new RequestDetailContent((ServiceRequest) item, (byte) 0).invoke(ScopeHolder.COLUMN, composer, 0);
            Widgets.end(composer);
        } else if (kind == 4) {
            Category category = (Category) item;
            MutableValue selection = (MutableValue) second;
            OfferStatusChip.FilterChip(Long.valueOf(category.getId()).equals(selection.getValue()), () -> {
                selection.setValue(category.getId());
                return Unit.INSTANCE;
            }, category.getLocalizedName(), composer);
        }
        return Unit.INSTANCE;
    }
}
