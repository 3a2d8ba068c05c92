/*
 * Draws the history screen: a loader, remembered per repository and run as an effect, fills three
 * states. The body shows, in order of precedence, a spinner, the error, an empty note or a lazy
 * list of cards. HistoryItemCard draws one HistoryItem and leaves out the counterpart, price and
 * rating lines whose values are null. A click on a card hands the item's id to onOpenRequest. Each
 * optional card line opens a group even when it draws nothing, so every end call has a group to
 * close.
 */
package unnamed;

import com.belrotro.homecrafter.R;
import com.belrotro.homecrafter.data.model.HistoryItem;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HistoryScreen {
    private HistoryScreen() {}

    /**
     * One's requests and jobs from /history, newest activity first: category, status, counterpart, price and the
     * ratings given and received. Tapping an item passes its request id to onOpenRequest.
     */
    public static final void HistoryScreen(ProfileRepository repository, Function1 onOpenRequest, Function0 onBack, Composer composer,
            int changed) {
        composer.startRestartGroup(-1744193410);
        // Each argument adds one of two bits: 4, 32 or 256 when the composer reports a new
        // instance, and 2, 16 or 128 when not. Later, dirty >> 3 & 0x70 moves onBack's pair (256
        // or 128) down to 32 or 16 for TopBar.
        int dirty = changed | (composer.changedInstance(repository) ? 4 : 2) | (composer.changedInstance(onOpenRequest) ? 32 : 16)
                | (composer.changedInstance(onBack) ? 256 : 128);

        // The test is false only when bit 1 is clear and bits 2, 16 and 128 are all set (2 + 16 +
        // 128 = 146), as when no argument changed instance; the body is then skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            EmptyValue empty = EmptyValue.INSTANCE;

            MutableValue items = ScreenNodes.state(composer, CollectionsKt.emptyList());
            MutableValue error = ScreenNodes.state(composer, null);
            MutableValue loading = ScreenNodes.state(composer, Boolean.TRUE);

            boolean repositoryChanged = composer.changedInstance(repository);
            Object load = composer.rememberedValue();
            // The loader is rebuilt only for a new repository instance or on first composition. It
            // is handed the three states themselves, not their values.
            if (repositoryChanged || load == empty) {
                load = ScreenActionsKt.historyLoader(repository, items, error, loading);
                composer.updateRememberedValue(load);
            }
            Updaters.launchedEffect(composer, (Function2) load, Unit.INSTANCE);

            ScreenNodes.layout(composer, Columns.columnMeasurePolicy(ComposeHelper.top, Alignments.start, composer, 0),
                    androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize, 16.0F));
            ScreenNodes.TopBar(StringResources.stringResource(R.string.history_title, composer), onBack, composer, dirty >> 3 & 0x70);
            ComposeText.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(12.0F));

            List list = (List) items.getValue();
            String errorValue = (String) error.getValue();
            // With loading true and an error set, only the spinner shows. The empty note needs
            // both loading false and no error.
            if ((Boolean) loading.getValue()) {
                composer.startReplaceGroup(-1744190021);
                Progress.CircularIndicator(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
            } else if (errorValue != null) {
                composer.startReplaceGroup(-1744190022);
                TextView.Text(errorValue, null, TextColors.error, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            } else if (list.isEmpty()) {
                composer.startReplaceGroup(-1744190023);
                TextView.Text(StringResources.stringResource(R.string.history_empty, composer), null, TextColors.muted, 0L, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            } else {
                composer.startReplaceGroup(-1744190024);
                // The non-short-circuit | runs composer.changed(list) on every pass. (dirty &
                // 0x70) == 32 means onOpenRequest is a new instance, so the content is rebuilt for
                // a new list or a new callback.
                boolean listChanged = composer.changed(list) | (dirty & 0x70) == 32;
                Object content = composer.rememberedValue();
                if (listChanged || content == empty) {
                    content = new ScreenItems(list, onOpenRequest, null, (byte) 0);
                    composer.updateRememberedValue(content);
                }
                OfferStatusChip.LazyColumn(null, null, null, new SpacedArrangement(12.0F), null, null, false, null,
                        (Function1) content, composer, 24576, 495);
            }
            // end(false) closes the branch's replace group, and end(true) closes the column opened
            // by ScreenNodes.layout.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        // The restart block is built from the three arguments and the caller's changed bits, not
        // from dirty.
        if (scope != null) {
            scope.updateBlock = new ProsMapContentLambda(repository, onOpenRequest, onBack, changed);
        }
    }

    /** One history item: a card that opens its request. */
    public static final void HistoryItemCard(HistoryItem item, Function1 onOpenRequest, Composer composer, int changed) {
        composer.startReplaceGroup(1250870741);
        Object onClick = composer.rememberedValue();
        // This parses as (a | b) || c, so both changed checks run on every pass, and the click is
        // rebuilt when either the item or the callback changes.
        if (composer.changed(item) | composer.changedInstance(onOpenRequest) || onClick == EmptyValue.INSTANCE) {
            onClick = new ItemClick(onOpenRequest, item.getId());
            composer.updateRememberedValue(onClick);
        }
        UiModifier cardModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.ClickableKt.clickable(
                ModifierSupport.border(androidx.compose.foundation.layout.SizeKt.fillMaxWidth, TextColors.border, null), null,
                (kotlin.jvm.functions.Function0) onClick, 28), 12.0F);
        ScreenNodes.layout(composer, Columns.columnMeasurePolicy(ComposeHelper.top, Alignments.start, composer, 0), cardModifier);
        AppTheme theme = (AppTheme) composer.consume(ThemeHolder.LocalTheme);

        String categoryName = item.getCategoryName();
        // Falls back to the slug, then to an empty string, so the chip is never given null.
        if (categoryName == null) {
            categoryName = item.getCategorySlug() != null ? item.getCategorySlug() : "";
        }
        OfferStatusChip.categoryChip(categoryName, 0L, composer, 0, 2);
        TextView.Text(item.getTitle(), null, TextColors.primary, 0L, 0L, null, 0L, 0, false, 0, 0, theme.titleMedium,
                composer, 0, 0, 65530);
        OfferStatusChip.statusChip(StatusLabels.label(item.getStatus(), composer), OfferStatusChip.statusColor(item.getStatus()),
                composer, 0);

        String counterpart = item.getCounterpartName();
        if (counterpart == null) {
            // Each branch opens a group with its own key, so the group differs when the
            // counterpart appears or disappears, and the end(false) below has a group to close
            // either way.
            composer.startReplaceGroup(1250871001);
        } else {
            composer.startReplaceGroup(1250871002);
            TextView.Text(StringResources.stringResource(R.string.history_counterpart, new Object[]{counterpart}, composer), null,
                    TextColors.body, 0L, 0L, null, 0L, 0, false, 0, 0, theme.bodyMedium, composer, 0, 0, 65530);
        }
        composer.end(false);

        Long priceCents = item.getPriceCents();
        if (priceCents == null) {
            composer.startReplaceGroup(1250871101);
        } else {
            composer.startReplaceGroup(1250871102);
            // 1250 cents with currency EUR print as 12.50 EUR. A null currency leaves a trailing
            // space, and String.format uses the default locale, so the decimal mark may be a
            // comma.
            Object[] values = {priceCents / 100.0, item.getCurrency() != null ? item.getCurrency() : ""};
            TextView.Text(String.format("%.2f %s", Arrays.copyOf(values, 2)), null, TextColors.accent, 0L, 0L, null, 0L, 0,
                    false, 0, 0, theme.labelLarge, composer, 0, 0, 65530);
        }
        composer.end(false);

        Integer myRating = item.getMyRating();
        Integer theirRating = item.getTheirRating();
        if (myRating == null) {
            composer.startReplaceGroup(1250871201);
        } else {
            composer.startReplaceGroup(1250871202);
            TextView.Text(StringResources.stringResource(R.string.history_my_rating, new Object[]{myRating}, composer), null,
                    TextColors.muted, 0L, 0L, null, 0L, 0, false, 0, 0, theme.bodySmall, composer, 0, 0, 65530);
        }
        composer.end(false);
        if (theirRating == null) {
            composer.startReplaceGroup(1250871301);
        } else {
            composer.startReplaceGroup(1250871302);
            TextView.Text(StringResources.stringResource(R.string.history_their_rating, new Object[]{theirRating}, composer), null,
                    TextColors.muted, 0L, 0L, null, 0L, 0, false, 0, 0, theme.bodySmall, composer, 0, 0, 65530);
        }
        composer.end(false);
        // end(true) closes the card's column, and end(false) closes the group opened on entry.
        composer.end(true);
        composer.end(false);
    }
}
