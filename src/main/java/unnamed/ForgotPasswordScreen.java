/*
 * A composable that runs the password reset flow as one column. While sentTo is null it shows the
 * email field and a send button. Once sentTo is set, it shows a note, the code and new password
 * fields, and a confirm button. All form state lives in six values created at the top and shared
 * by both steps, so the email survives the switch and both PasswordResetAction kinds read and
 * write the same fields. Each action runs on a coroutine scope remembered once, and any error
 * string is shown below the form.
 */
package unnamed;

import com.belrotro.homecrafter.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ForgotPasswordScreen {
    private ForgotPasswordScreen() {}

    /**
     * Two steps: the email a reset code goes to (HomeFeedSuspendLambda variant 1), then that code and the new
     * password (PasswordResetConfirmBody). A failure shows its message; once the password is changed, onBack.
     */
    public static final void ForgotPasswordScreen(ProfileRepository repository, Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(-305947962);
        // The value 2 or 4 marks repository as unchanged or changed, and 16 or 32 does the same
        // for onBack. The check below executes unless bit 0 is clear and both are unchanged; for
        // example, changed 0 with the same two instances gives 18 and allows skipping.
        int dirty = changed | (composer.changedInstance(repository) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16);

        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            EmptyValue empty = EmptyValue.INSTANCE;

            Object o = composer.rememberedValue();
            // rememberedValue reads the next slot in call order, so the remember calls here must
            // keep their order; EmptyValue marks a slot that is not yet filled.
            if (o == empty) {
                o = Updaters.rememberCoroutineScope(composer);
                composer.updateRememberedValue(o);
            }
            CoroutineScopeHandle scope = (CoroutineScopeHandle) o;

            MutableValue email = ScreenNodes.state(composer, "");
            // The email the code went to; null until the server has sent one.
            MutableValue sentTo = ScreenNodes.state(composer, null);
            MutableValue code = ScreenNodes.state(composer, "");
            MutableValue newPassword = ScreenNodes.state(composer, "");
            MutableValue error = ScreenNodes.state(composer, null);
            MutableValue loading = ScreenNodes.state(composer, Boolean.FALSE);

            ScreenNodes.layout(composer, Columns.columnMeasurePolicy(ComposeHelper.top, Alignments.start, composer, 0),
                    androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize, 24.0F));
            ScreenNodes.TopBar(StringResources.stringResource(R.string.forgot_title, composer), onBack, composer, dirty << 3 & 0x70);
            ComposeText.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(16.0F));
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            boolean busy = (Boolean) loading.getValue();

            String sentValue = (String) sentTo.getValue();
            if (sentValue == null) {
                // Distinct group keys per step keep each step's remembered lambdas in separate
                // slots when the screen switches steps.
                composer.startReplaceGroup(-305947001);
                Object onEmailChange = composer.rememberedValue();
                if (onEmailChange == empty) {
                    onEmailChange = new FieldChange(email, error);
                    composer.updateRememberedValue(onEmailChange);
                }
                OfferStatusChip.TextField((String) email.getValue(), (Function1) onEmailChange,
                        StringResources.stringResource(R.string.login_email, composer),
                        androidx.compose.foundation.layout.PaddingKt.padding(modifierRoot, 0.0F, 0.0F, 0.0F, 12.0F, 7),
                        false, 6, false, 0, composer, 199728, 208);
                Object onSend = composer.rememberedValue();
                // The send action captures repository but not onBack, so only a new repository
                // instance rebuilds it.
                if (composer.changedInstance(repository) || onSend == empty) {
                    onSend = new PasswordResetAction(repository, scope, email, sentTo, code, newPassword, error, loading, null, (byte) 0);
                    composer.updateRememberedValue(onSend);
                }
                // Enabled only when idle and the trimmed email is non-empty; an email of only
                // spaces keeps the button off.
                OfferStatusChip.PrimaryButton(StringResources.stringResource(R.string.forgot_send_code, composer), null,
                        !busy && !((String) email.getValue()).trim().isEmpty(), (Function0) onSend, composer, 0, 2);
            } else {
                composer.startReplaceGroup(-305947002);
                AppTheme theme = (AppTheme) composer.consume(ThemeHolder.LocalTheme);
                TextView.Text(StringResources.stringResource(R.string.forgot_code_sent, new Object[]{sentValue}, composer),
                        androidx.compose.foundation.layout.PaddingKt.padding(modifierRoot, 0.0F, 0.0F, 0.0F, 12.0F, 7), TextColors.body,
                        0L, 0L, null, 0L, 0, false, 0, 0, theme.bodyMedium, composer, 48, 0, 65528);
                Object onCodeChange = composer.rememberedValue();
                if (onCodeChange == empty) {
                    onCodeChange = new FieldChange(code, error);
                    composer.updateRememberedValue(onCodeChange);
                }
                OfferStatusChip.TextField((String) code.getValue(), (Function1) onCodeChange,
                        StringResources.stringResource(R.string.forgot_code, composer),
                        androidx.compose.foundation.layout.PaddingKt.padding(modifierRoot, 0.0F, 0.0F, 0.0F, 12.0F, 7),
                        false, 3, false, 0, composer, 199728, 208);
                Object onPasswordChange = composer.rememberedValue();
                if (onPasswordChange == empty) {
                    onPasswordChange = new FieldChange(newPassword, error);
                    composer.updateRememberedValue(onPasswordChange);
                }
                OfferStatusChip.TextField((String) newPassword.getValue(), (Function1) onPasswordChange,
                        StringResources.stringResource(R.string.forgot_new_password, composer),
                        androidx.compose.foundation.layout.PaddingKt.padding(modifierRoot, 0.0F, 0.0F, 0.0F, 12.0F, 7),
                        true, 0, false, 0, composer, 27696, 224);
                Object onConfirm = composer.rememberedValue();
                // Rebuilt when repository changes or when onBack's flags show it changed (value
                // 32), because this action holds onBack.
                if (composer.changedInstance(repository) | (dirty & 0x70) == 32 || onConfirm == empty) {
                    onConfirm = new PasswordResetAction(repository, scope, email, sentTo, code, newPassword, error, loading,
                            onBack, (byte) 1);
                    composer.updateRememberedValue(onConfirm);
                }
                // The code is checked after trimming but the new password is not, so a password of
                // only spaces still enables the button.
                OfferStatusChip.PrimaryButton(StringResources.stringResource(R.string.forgot_submit, composer), null,
                        !busy && !((String) code.getValue()).trim().isEmpty() && !((String) newPassword.getValue()).isEmpty(),
                        (Function0) onConfirm, composer, 0, 2);
            }
            // Closes whichever replace group the step opened.
            composer.end(false);

            String errorValue = (String) error.getValue();
            // The error text gets its own keyed group, so showing or hiding it leaves the slots
            // before it untouched.
            if (errorValue == null) {
                composer.startReplaceGroup(-305946001);
            } else {
                composer.startReplaceGroup(-305946002);
                AppTheme theme = (AppTheme) composer.consume(ThemeHolder.LocalTheme);
                TextView.Text(errorValue, androidx.compose.foundation.layout.PaddingKt.padding(modifierRoot, 0.0F, 12.0F, 0.0F, 0.0F, 13),
                        TextColors.error, 0L, 0L, null, 0L, 0, false, 0, 0, theme.smallStyle, composer, 432, 0, 65528);
            }
            composer.end(false);
            composer.end(true);
        } else {
            // When skipping, the previous output stays as it was.
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block gets the original changed, not dirty, so a replay recomputes the
            // flags from scratch.
            scope.updateBlock = new ScreenRestart(repository, onBack, null, null, changed, (byte) 1);
        }
    }
}
