/*
 * Builds the login form inside one restart group: a remembered coroutine scope and four remembered
 * states (email, password, a submitting flag and an error), two fields that write through
 * FieldChange, an optional error line, a submit button and two link buttons. The submit button
 * runs a remembered LoginSubmit built from the repository, the scope, the states and onLoggedIn.
 * When the composer skips the body, the group still ends normally and can hand back a scope that
 * replays the call through ScreenRestart.
 */
package unnamed;

import com.belrotro.homecrafter.R;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LoginScreen {
    private LoginScreen() {}

    /**
     * Email and password, sent through AuthRepository.login, whose saved session decides every later call. A failure
     * shows its message; a success calls onLoggedIn. Below the form, the ways to register and to reset the password.
     */
    public static final void LoginScreen(ProfileRepository repository, Function0 onLoggedIn, Function0 onRegister,
            Function0 onForgotPassword, Composer composer, int changed) {
        composer.startRestartGroup(1430871201);
        // Each parameter takes a two-bit slot in dirty, and the higher value means the instance
        // differs from the last composition: 4 or 2 for repository, 32 or 16 for onLoggedIn, 256
        // or 128 for onRegister, and 2048 or 1024 for onForgotPassword.
        int dirty = changed | (composer.changedInstance(repository) ? 4 : 2) | (composer.changedInstance(onLoggedIn) ? 32 : 16)
                | (composer.changedInstance(onRegister) ? 256 : 128) | (composer.changedInstance(onForgotPassword) ? 2048 : 1024);

        // 0x493 is 1171, the low bit of each slot plus the force bit; the masked value equals 1170
        // (2+16+128+1024) only when all four arguments read unchanged and the force bit is clear,
        // and only then is the body skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            EmptyValue empty = EmptyValue.INSTANCE;

            // The scope sits in a remembered slot, so the same scope outlives recompositions; a
            // new one is made only while the slot still holds the empty marker.
            Object o = composer.rememberedValue();
            if (o == empty) {
                o = Updaters.rememberCoroutineScope(composer);
                composer.updateRememberedValue(o);
            }
            CoroutineScopeHandle scope = (CoroutineScopeHandle) o;

            // Remembered slots are matched by position, so adding or reordering these state calls
            // shifts every later remembered value.
            MutableValue email = ScreenNodes.state(composer, "");
            MutableValue password = ScreenNodes.state(composer, "");
            MutableValue submitting = ScreenNodes.state(composer, Boolean.FALSE);
            MutableValue error = ScreenNodes.state(composer, null);

            UiModifier formModifier = androidx.compose.foundation.layout.PaddingKt.padding(MapHelper.verticalScroll(
                    OfferStatusChip.insetsPadding(androidx.compose.foundation.layout.SizeKt.fillMaxSize),
                    MapHelper.rememberScrollState(composer)), 24.0F);
            ScreenNodes.layout(composer, Columns.columnMeasurePolicy(ComposeHelper.top, Alignments.start, composer, 0), formModifier);

            ComposeText.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(48.0F));
            // The title is the localized login string upper-cased with Locale.ROOT and prefixed
            // with "// ", so a title of "Sign in" becomes "// SIGN IN".
            String titleText = "// ".concat(StringResources.stringResource(R.string.login_title, composer).toUpperCase(Locale.ROOT));
            AppTheme theme = (AppTheme) composer.consume(ThemeHolder.LocalTheme);
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            TextView.Text(titleText, androidx.compose.foundation.layout.PaddingKt.padding(modifierRoot, 0.0F, 0.0F, 0.0F, 24.0F, 7),
                    TextColors.accent, 0L, 0L, null, 0L, 0, false, 0, 0, theme.titleStyle, composer, 432, 0, 65528);

            // Both field callbacks are remembered once and never rebuilt, because the states they
            // write to are themselves remembered and keep their identity.
            Object onEmailChange = composer.rememberedValue();
            if (onEmailChange == empty) {
                onEmailChange = new FieldChange(email, error);
                composer.updateRememberedValue(onEmailChange);
            }
            OfferStatusChip.TextField((String) email.getValue(), (Function1) onEmailChange,
                    StringResources.stringResource(R.string.login_email, composer),
                    androidx.compose.foundation.layout.PaddingKt.padding(modifierRoot, 0.0F, 0.0F, 0.0F, 12.0F, 7),
                    false, 6, false, 0, composer, 199728, 208);

            Object onPasswordChange = composer.rememberedValue();
            if (onPasswordChange == empty) {
                onPasswordChange = new FieldChange(password, error);
                composer.updateRememberedValue(onPasswordChange);
            }
            OfferStatusChip.TextField((String) password.getValue(), (Function1) onPasswordChange,
                    StringResources.stringResource(R.string.login_password, composer),
                    androidx.compose.foundation.layout.PaddingKt.padding(modifierRoot, 0.0F, 0.0F, 0.0F, 12.0F, 7),
                    true, 0, false, 0, composer, 27696, 224);

            // Each branch opens its own replace-group key, -1087340211 with no error and
            // -1087340210 with one, so the error line appearing or vanishing counts as a change of
            // structure; both branches close at the shared end(false).
            String errorValue = (String) error.getValue();
            if (errorValue == null) {
                composer.startReplaceGroup(-1087340211);
            } else {
                composer.startReplaceGroup(-1087340210);
                TextView.Text(errorValue, androidx.compose.foundation.layout.PaddingKt.padding(modifierRoot, 0.0F, 0.0F, 0.0F, 12.0F, 7),
                        TextColors.error, 0L, 0L, null, 0L, 0, false, 0, 0, theme.smallStyle, composer, 432, 0, 65528);
            }
            composer.end(false);

            // Both fields must hold something, and no login may be in flight.
            boolean canSubmit = !(Boolean) submitting.getValue() && !((String) email.getValue()).trim().isEmpty()
                    && !((String) password.getValue()).isEmpty();
            // The submit action is rebuilt when the repository instance changed or onLoggedIn's
            // slot reads 32; otherwise the remembered one is reused, still holding the first scope
            // and states.
            boolean submitChanged = composer.changedInstance(repository) | (dirty & 0x70) == 32;
            Object onSubmit = composer.rememberedValue();
            if (submitChanged || onSubmit == empty) {
                onSubmit = new LoginSubmit(repository, scope, email, password, submitting, error, onLoggedIn);
                composer.updateRememberedValue(onSubmit);
            }
            OfferStatusChip.PrimaryButton(StringResources.stringResource(R.string.login_submit, composer), null, canSubmit,
                    (Function0) onSubmit, composer, 0, 2);

            ComposeText.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(16.0F));
            // Shifting dirty right by 6 moves onRegister's slot values, 128 and 256, down to 2 and
            // 4 for the button's first argument, and 0xe keeps only those bits; a shift by 9 does
            // the same for onForgotPassword.
            ComposeUtils.IconButton(onRegister, null, false, null, null, null,
                    StringResources.stringResource(R.string.login_to_register, composer), composer, dirty >> 6 & 0xe, 510);
            ComposeUtils.IconButton(onForgotPassword, null, false, null, null, null,
                    StringResources.stringResource(R.string.login_forgot_password, composer), composer, dirty >> 9 & 0xe, 510);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        // When the composer answers a restart scope, it receives a ScreenRestart that replays this
        // call with the original changed value, not with dirty.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenRestart(repository, onLoggedIn, onRegister, onForgotPassword, changed, (byte) 0);
        }
    }
}
