/*
 * Draws the body of an offer detail card: the formatted price, the offer message when there is
 * one, a status chip, and an edit button when canEdit is set. invoke unpacks the scope, composer
 * and changed flags and draws everything inside one execute check. Otherwise it skips the whole
 * group. The edit button's callback is remembered once and is handed the shared MutableState
 * through OfferEditAction.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.belrotro.homecrafter.R;
import com.belrotro.homecrafter.data.model.Offer;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class OfferDetailLambda implements Function3 {
    public final boolean canEdit;
    public final Offer offer;
    public final MutableState state;

    public OfferDetailLambda(Offer offer, boolean canEdit, MutableState state) {
        this.offer = offer;
        this.canEdit = canEdit;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        String message;
        ScopeHolder scope = (ScopeHolder) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;

        // Only a null check on the scope, which throws NullPointerException if it is missing. The
        // scope is not used after this.
        scope.getClass();

        // Example: changed 16 gives (0, false) and changed 17 gives (1, true). The mask 17 covers
        // bits 0 and 4.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            Offer offer = this.offer;
            Object[] values = new Object[2];
            // Example: 12345 cents with currency "EUR" formats to "123.45 EUR". The decimal
            // separator follows the default locale.
            values[0] = offer.getPriceCents() / 100.0;
            values[1] = offer.getCurrency();
            String formatted = String.format("%.2f %s", Arrays.copyOf(values, 2));
            ProvidableLocal key = ThemeHolder.LocalTheme;
            TextStyle style = ((AppTheme) composer.consume(key)).titleMedium;
            TextView.Text(formatted, null, TextColors.primary, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530);

            message = offer.getMessage();
            // Both branches open a replace group under different keys, so the single end call
            // below always closes exactly one group whether or not the message exists.
            if (message == null) {
                composer.startReplaceGroup(1888940352);
            } else {
                composer.startReplaceGroup(1888940353);
                ComposeText.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(6.0f));
                TextStyle captionStyle = ((AppTheme) composer.consume(key)).bodyMedium;
                TextView.Text(message, null, TextColors.secondary, 0L, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530);
            }
            composer.end(false);

            ComposeText.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(10.0f));
            // The chip color is derived from the same status value that is passed as the chip's
            // first argument.
            OfferStatusChip.statusChip(offer.getStatus(), OfferStatusChip.statusColor(offer.getStatus()), composer, 0);

            // Same pairing as for the message: each branch opens one group, and the end call after
            // the branch closes it.
            if (this.canEdit) {
                composer.startReplaceGroup(1889358357);
                ComposeText.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(12.0f));
                String text = StringResources.stringResource(R.string.request_detail_edit_offer, composer);
                // The edit action is built only once, while the slot still holds EmptyValue.INSTANCE, and is
                // reused after that.
                Object onClick = composer.rememberedValue();
                if (onClick == EmptyValue.INSTANCE) {
                    onClick = new OfferEditAction(this.state, (byte) 6);
                    composer.updateRememberedValue(onClick);
                }
                OfferStatusChip.PrimaryButton(text, null, false, (Function0) onClick, composer, 3072, 6);
            } else {
                composer.startReplaceGroup(1877568003);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
