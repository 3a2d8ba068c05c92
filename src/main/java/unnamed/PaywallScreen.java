/*
 * Draws the pro's subscription page as a restartable composable. A remembered loader fills status,
 * error and loading. One of three branches then shows a spinner, the active status with its
 * expiry, or the inactive pitch with a subscribe button. That button gets the same remembered
 * scope and states through SubscribeAction, so its results land in the states this screen reads.
 * Each startReplaceGroup is paired with exactly one end(false), including the empty groups opened
 * when there is nothing to show.
 */
package unnamed;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.belrotro.homecrafter.R;
import com.belrotro.homecrafter.data.model.SubscriptionStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaywallScreen {
    private PaywallScreen() {}

    /**
     * The pro's subscription as /me gives it; while it is not active, a purchase through the store's billing, whose
     * token the server verifies (VerifySubscriptionBody) before the status turns active. An unpaid purchase changes
     * nothing but the message.
     */
    public static final void PaywallScreen(AuthViewModel viewModel, Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(2071093551);
        // Adds per-argument change bits to changed: 4 or 2 for viewModel, and 32 or 16 for onBack,
        // taking the higher value when the instance differs from last pass.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16);

        // The body may be skipped only when the force bit is clear and both arguments are
        // unchanged. With both unchanged, 2|16 masks to 18. A new onBack gives 2|32, which masks
        // to 2, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            EmptyValue empty = EmptyValue.INSTANCE;

            // The coroutine scope is remembered on the first pass and reused, so every
            // SubscribeAction built later gets the same scope.
            Object o = composer.rememberedValue();
            if (o == empty) {
                o = Updaters.rememberCoroutineScope(composer);
                composer.updateRememberedValue(o);
            }
            CoroutineScopeHandle scope = (CoroutineScopeHandle) o;

            MutableValue status = ScreenNodes.state(composer, null);
            MutableValue error = ScreenNodes.state(composer, null);
            // Starts true so the spinner shows until paywallLoader finishes and sets it false.
            MutableValue loading = ScreenNodes.state(composer, Boolean.TRUE);

            Object load = composer.rememberedValue();
            // The loader is rebuilt only for a new viewModel instance, or when nothing is
            // remembered yet.
            if (composer.changedInstance(viewModel) || load == empty) {
                load = ScreenActionsKt.paywallLoader(viewModel, status, error, loading);
                composer.updateRememberedValue(load);
            }
            Updaters.launchedEffect(composer, (Function2) load, Unit.INSTANCE);

            ScreenNodes.layout(composer, Columns.columnMeasurePolicy(ComposeHelper.top, Alignments.start, composer, 0),
                    androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize, 24.0F));
            ScreenNodes.TopBar(StringResources.stringResource(R.string.paywall_title, composer), onBack, composer, dirty << 3 & 0x70);
            ComposeText.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(16.0F));
            AppTheme theme = (AppTheme) composer.consume(ThemeHolder.LocalTheme);
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;

            // A null status, before the load or after it fails, falls to the inactive branch once
            // loading is false.
            SubscriptionStatus current = (SubscriptionStatus) status.getValue();
            if ((Boolean) loading.getValue()) {
                composer.startReplaceGroup(2071094001);
                Progress.CircularIndicator(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
            } else if (current != null && current.getActive()) {
                composer.startReplaceGroup(2071094002);
                OfferStatusChip.statusChip(StringResources.stringResource(R.string.paywall_active, composer), TextColors.success,
                        composer, 0);
                String expiresAt = current.getExpiresAt();
                if (expiresAt == null) {
                    // An empty group when there is no expiry date, so the end(false) below always
                    // has a group to close.
                    composer.startReplaceGroup(2071094101);
                } else {
                    composer.startReplaceGroup(2071094102);
                    TextView.Text(StringResources.stringResource(R.string.paywall_expires, new Object[]{expiresAt}, composer),
                            androidx.compose.foundation.layout.PaddingKt.padding(modifierRoot, 0.0F, 8.0F, 0.0F, 0.0F, 13), TextColors.muted,
                            0L, 0L, null, 0L, 0, false, 0, 0, theme.bodyMedium, composer, 48, 0, 65528);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(2071094003);
                OfferStatusChip.statusChip(StringResources.stringResource(R.string.paywall_inactive, composer), TextColors.error,
                        composer, 0);
                TextView.Text(StringResources.stringResource(R.string.paywall_pitch, composer),
                        androidx.compose.foundation.layout.PaddingKt.padding(modifierRoot, 0.0F, 8.0F, 0.0F, 16.0F, 5), TextColors.body,
                        0L, 0L, null, 0L, 0, false, 0, 0, theme.bodyMedium, composer, 48, 0, 65528);
                // Resolved here during composition and handed to SubscribeAction as plain text,
                // which it shows when the purchase returns no token.
                String unpaid = StringResources.stringResource(R.string.paywall_unpaid, composer);
                Object onSubscribe = composer.rememberedValue();
                // The single | makes both changedInstance checks run on every pass.
                if (composer.changedInstance(viewModel) | composer.changedInstance(context) || onSubscribe == empty) {
                    onSubscribe = new SubscribeAction(viewModel, scope, context, status, error, loading, unpaid);
                    composer.updateRememberedValue(onSubscribe);
                }
                OfferStatusChip.PrimaryButton(StringResources.stringResource(R.string.paywall_subscribe, composer), null, true,
                        (Function0) onSubscribe, composer, 0, 2);
            }
            composer.end(false);

            String errorValue = (String) error.getValue();
            // The error line sits below whichever branch showed, including the spinner, and takes
            // an empty group when null.
            if (errorValue == null) {
                composer.startReplaceGroup(2071095001);
            } else {
                composer.startReplaceGroup(2071095002);
                TextView.Text(errorValue, androidx.compose.foundation.layout.PaddingKt.padding(modifierRoot, 0.0F, 12.0F, 0.0F, 0.0F, 13),
                        TextColors.error, 0L, 0L, null, 0L, 0, false, 0, 0, theme.smallStyle, composer, 432, 0, 65528);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        // The restart block keeps the same arguments and the caller's original changed, not dirty,
        // for recomposing this screen alone.
        if (scope != null) {
            scope.updateBlock = new DispatchCallback(viewModel, onBack, changed, (byte) 0);
        }
    }
}
