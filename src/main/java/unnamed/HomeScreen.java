/*
 * Draws the home screen. The role stored in the session's preferences picks a pro or client title
 * and decides whether the create-request button shows. A remembered feed loader fills five states
 * that drive a banner and the request list. Way draws one button that passes a fixed route to
 * onNavigate, and Banner draws a shaded box of text with a Way under it. The paywall banner
 * outranks the location banner, and the list area shows a spinner, an error, an empty note or the
 * lazy list.
 */
package unnamed;

import android.content.SharedPreferences;
import com.belrotro.homecrafter.R;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeScreen {
    private HomeScreen() {}

    /**
     * The requests HomeFeedSuspendLambda variant 2 loads: a client's own, or the open ones near a pro (the server
     * decides by role). A card opens its request; a subscription_required answer shows the paywall banner, a location
     * answer the location banner. The ways to a new request (a client's), the pros map, the history and the profile.
     */
    public static final void HomeScreen(ProfileRepository repository, Function1 onOpenRequest, Function1 onNavigate, Composer composer,
            int changed) {
        composer.startRestartGroup(1624093457);
        int dirty = changed | (composer.changedInstance(repository) ? 4 : 2) | (composer.changedInstance(onOpenRequest) ? 32 : 16)
                | (composer.changedInstance(onNavigate) ? 256 : 128);

        // As on the history screen, the body is skipped only when bit 1 is clear and bits 2, 16
        // and 128 are all set.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // repository must be an AuthViewModel, or this cast throws. The role is read again on
            // each execution rather than remembered, and a missing role counts as client.
            SharedPreferences session = ((AuthViewModel) repository).store.preferences.getValue();
            boolean isPro = "pro".equals(session.getString("role", null));
            EmptyValue empty = EmptyValue.INSTANCE;

            MutableValue isLoading = ScreenNodes.state(composer, Boolean.TRUE);
            MutableValue inlineError = ScreenNodes.state(composer, null);
            MutableValue showLocationBanner = ScreenNodes.state(composer, Boolean.FALSE);
            MutableValue showRequestsPaywall = ScreenNodes.state(composer, Boolean.FALSE);
            MutableValue clientRequests = ScreenNodes.state(composer, CollectionsKt.emptyList());

            Object load = composer.rememberedValue();
            if (composer.changedInstance(repository) || load == empty) {
                // Rebuilt only for a new repository instance or on first composition. It is handed
                // the five states, not their values.
                load = new HomeFeedSuspendLambda(repository, isLoading, inlineError, showLocationBanner, showRequestsPaywall,
                        clientRequests, null);
                composer.updateRememberedValue(load);
            }
            Updaters.launchedEffect(composer, (Function2) load, Unit.INSTANCE);

            ScreenNodes.layout(composer, Columns.columnMeasurePolicy(ComposeHelper.top, Alignments.start, composer, 0),
                    androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize, 16.0F));
            AppTheme theme = (AppTheme) composer.consume(ThemeHolder.LocalTheme);
            TextView.Text(StringResources.stringResource(isPro ? R.string.home_title_pro : R.string.home_title_client, composer),
                    androidx.compose.foundation.layout.PaddingKt.padding(EmptyModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 12.0F, 7), TextColors.accent,
                    0L, 0L, null, 0L, 0, false, 0, 0, theme.titleStyle, composer, 48, 0, 65528);

            ScreenNodes.layout(composer, Rows.rowMeasurePolicy(new SpacedArrangement(8.0F), Alignments.centerVertically, composer,
                    54), androidx.compose.foundation.layout.SizeKt.fillMaxWidth);
            // Only clients get the create-request button. The pro branch still opens an empty
            // group, so the end(false) below closes a group either way.
            if (!isPro) {
                composer.startReplaceGroup(1624093601);
                Way(R.string.home_create_request, "create_request", onNavigate, composer);
            } else {
                composer.startReplaceGroup(1624093602);
            }
            composer.end(false);
            Way(R.string.home_pros_map, "pros_map", onNavigate, composer);
            Way(R.string.home_history, "history", onNavigate, composer);
            Way(R.string.home_profile, "profile", onNavigate, composer);
            composer.end(true);
            ComposeText.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(12.0F));

            // With both flags set, only the paywall banner shows. It leads to the paywall route,
            // while the location banner leads to the profile.
            if ((Boolean) showRequestsPaywall.getValue()) {
                composer.startReplaceGroup(1624093701);
                Banner(R.string.home_paywall_banner, R.string.home_paywall_action, "paywall", onNavigate, composer);
            } else if ((Boolean) showLocationBanner.getValue()) {
                composer.startReplaceGroup(1624093702);
                Banner(R.string.home_location_banner, R.string.home_setup_location, "profile", onNavigate, composer);
            } else {
                composer.startReplaceGroup(1624093703);
            }
            composer.end(false);

            List requests = (List) clientRequests.getValue();
            String errorValue = (String) inlineError.getValue();
            if ((Boolean) isLoading.getValue()) {
                composer.startReplaceGroup(1624093801);
                Progress.CircularIndicator(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
            } else if (errorValue != null) {
                composer.startReplaceGroup(1624093802);
                TextView.Text(errorValue, null, TextColors.error, 0L, 0L, null, 0L, 0, false, 0, 0, theme.smallStyle, composer, 0, 0,
                        65530);
            } else if (requests.isEmpty() && !(Boolean) showRequestsPaywall.getValue() && !(Boolean) showLocationBanner.getValue()) {
                composer.startReplaceGroup(1624093803);
                TextView.Text(StringResources.stringResource(R.string.home_empty, composer), null, TextColors.muted, 0L, 0L, null, 0L,
                        0, false, 0, 0, theme.bodyMedium, composer, 0, 0, 65530);
            } else {
                composer.startReplaceGroup(1624093804);
                Object content = composer.rememberedValue();
                // Only bit 32, a new onOpenRequest instance, rebuilds the content. It is given the
                // clientRequests state itself rather than the list value, and it is not keyed on
                // the list.
                if ((dirty & 0x70) == 32 || content == empty) {
                    content = new NavigationCallback(clientRequests, onOpenRequest, (byte) 3);
                    composer.updateRememberedValue(content);
                }
                OfferStatusChip.LazyColumn(null, null, null, new SpacedArrangement(12.0F), null, null, false, null,
                        (Function1) content, composer, 24576, 495);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block gets the three arguments and the caller's changed bits, not dirty.
            scope.updateBlock = new ScreenRestart(repository, onOpenRequest, onNavigate, null, changed, (byte) 3);
        }
    }

    /** A button to one of the app's routes. */
    static void Way(int label, String route, Function1 onNavigate, Composer composer) {
        // The label's resource id is the group key, so each button keeps its own remembered click.
        // The route is not a key; each call here pairs a label with one route.
        composer.startReplaceGroup(label);
        Object onClick = composer.rememberedValue();
        if (composer.changedInstance(onNavigate) || onClick == EmptyValue.INSTANCE) {
            onClick = new ItemClick(onNavigate, route);
            composer.updateRememberedValue(onClick);
        }
        OfferStatusChip.PrimaryButton(StringResources.stringResource(label, composer), null, true, (Function0) onClick, composer,
                0, 2);
        composer.end(false);
    }

    /** Why the list is empty, and the button to where that is put right. */
    static void Banner(int text, int action, String route, Function1 onNavigate, Composer composer) {
        // Keyed by the text id, while the nested Way is keyed by the action id, so the paywall and
        // location banners keep separate groups.
        composer.startReplaceGroup(text);
        ScreenNodes.layout(composer, Columns.columnMeasurePolicy(ComposeHelper.top, Alignments.start, composer, 0),
                androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.BackgroundKt.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth,
                        TextColors.surfaceSelected, null), 12.0F));
        AppTheme theme = (AppTheme) composer.consume(ThemeHolder.LocalTheme);
        TextView.Text(StringResources.stringResource(text, composer), null, TextColors.body, 0L, 0L, null, 0L, 0, false, 0, 0,
                theme.bodyMedium, composer, 0, 0, 65530);
        Way(action, route, onNavigate, composer);
        // end(true) closes the shaded column, and end(false) closes the banner's group.
        composer.end(true);
        composer.end(false);
    }
}
