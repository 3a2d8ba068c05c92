/*
 * Composes the profile editing screen. It remembers one state per form field and launches a
 * ProfileLoader effect to fill them. It shows a spinner or nothing until a MeResponse arrives,
 * then draws the form. A pro also gets bio and radius fields and a category chip picker driven by
 * three remembered CategoryChoice actions. The save button runs a SaveProfile that wraps a
 * ProfileUpdater over the same states, and the saved, error and loading states decide which
 * messages appear under the form.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.belrotro.homecrafter.R;
import com.belrotro.homecrafter.data.model.MeResponse;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileScreen {
    private ProfileScreen() {}

    /**
     * One's data as ProfileLoader fills it, saved by ProfileUpdater (which geocodes a pro's address into the pro
     * profile's location); a pro also keeps a bio, a service radius and categories.
     */
    public static final void ProfileScreen(ProfileRepository repository, Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(-469384023);
        // Each parameter adds two bits to dirty: 4 or 2 for repository and 32 or 16 for onBack,
        // depending on whether the composer reports that instance as changed.
        int dirty = changed | (composer.changedInstance(repository) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16);

        // The body is skipped only when dirty & 0x13 equals 18: bit 1 is clear, and both
        // repository (2) and onBack (16) are reported unchanged. Any other combination runs the
        // body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            EmptyValue empty = EmptyValue.INSTANCE;

            // A slot that still holds EmptyValue means first composition. The coroutine scope is
            // created once here and reused on every later pass.
            Object o = composer.rememberedValue();
            if (o == empty) {
                o = Updaters.rememberCoroutineScope(composer);
                composer.updateRememberedValue(o);
            }
            CoroutineScopeHandle scope = (CoroutineScopeHandle) o;

            // The remembered states must be created in this same order on every pass, because
            // remembered slots are matched by position.
            MutableValue profile = ScreenNodes.state(composer, null);
            MutableValue name = ScreenNodes.state(composer, "");
            MutableValue phone = ScreenNodes.state(composer, "");
            MutableValue landline = ScreenNodes.state(composer, "");
            MutableValue address = ScreenNodes.state(composer, "");
            MutableValue avatar = ScreenNodes.state(composer, null);
            MutableValue bio = ScreenNodes.state(composer, "");
            MutableValue radius = ScreenNodes.state(composer, "");
            MutableValue categoryIds = ScreenNodes.state(composer, java.util.Collections.emptySet());
            MutableValue saved = ScreenNodes.state(composer, Boolean.FALSE);
            MutableValue error = ScreenNodes.state(composer, null);
            // loading starts true, so the first frame shows the spinner rather than an empty form.
            MutableValue loading = ScreenNodes.state(composer, Boolean.TRUE);
            MutableValue categoriesState = MapHelper.collectAsState(repository.categories, composer);

            Object load = composer.rememberedValue();
            // The loader is rebuilt only for a new repository instance or on first composition.
            // Recompositions caused by typing keep the same effect block.
            if (composer.changedInstance(repository) || load == empty) {
                load = ScreenActionsKt.profileLoad(new ProfileLoader(repository, (MutableState) profile, (MutableState) name,
                        (MutableState) phone, (MutableState) landline, (MutableState) address, (MutableState) avatar,
                        (MutableState) bio, (MutableState) radius, (MutableState) categoryIds, (MutableState) error,
                        (MutableState) loading));
                composer.updateRememberedValue(load);
            }
            Updaters.launchedEffect(composer, (Function2) load, Unit.INSTANCE);

            ScreenNodes.layout(composer, Columns.columnMeasurePolicy(ComposeHelper.top, Alignments.start, composer, 0),
                    androidx.compose.foundation.layout.PaddingKt.padding(MapHelper.verticalScroll(androidx.compose.foundation.layout.SizeKt.fillMaxSize,
                            MapHelper.rememberScrollState(composer)), 24.0F));
            ScreenNodes.TopBar(StringResources.stringResource(R.string.profile_title, composer), onBack, composer, dirty << 3 & 0x70);
            ComposeText.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(16.0F));
            AppTheme theme = (AppTheme) composer.consume(ThemeHolder.LocalTheme);
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;

            MeResponse me = (MeResponse) profile.getValue();
            // With no profile, a spinner shows only while loading is true. If loading ends without
            // a profile, this branch draws nothing, and any message comes from the error text
            // further down.
            if (me == null) {
                composer.startReplaceGroup(-469383001);
                if ((Boolean) loading.getValue()) {
                    Progress.CircularIndicator(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                }
            } else {
                composer.startReplaceGroup(-469383002);
                // The role must equal "pro" exactly. Any other value gets the plain form without
                // bio, radius or categories.
                boolean isPro = "pro".equals(me.getUser().getRole());
                TextView.Text(me.getUser().getEmail(), androidx.compose.foundation.layout.PaddingKt.padding(modifierRoot, 0.0F, 0.0F, 0.0F,
                        12.0F, 7), TextColors.muted, 0L, 0L, null, 0L, 0, false, 0, 0, theme.bodyMedium, composer, 48, 0, 65528);
                Field(name, error, R.string.register_name, 1, 1, composer);
                Field(phone, error, R.string.register_phone_mobile, 4, 1, composer);
                Field(landline, error, R.string.register_phone_landline, 4, 1, composer);
                Field(address, error, R.string.profile_address, 1, 1, composer);
                if (isPro) {
                    composer.startReplaceGroup(-469383101);
                    Field(bio, error, R.string.profile_bio, 1, 3, composer);
                    Field(radius, error, R.string.profile_radius, 3, 1, composer);
                    OfferStatusChip.SectionLabel(StringResources.stringResource(R.string.profile_categories, composer), 0L,
                            composer, 0, 2);
                    // onToggle and onClear are built once. onSelectAll is also rebuilt whenever
                    // the composer reports categoriesState as changed.
                    Object onToggle = composer.rememberedValue();
                    if (onToggle == empty) {
                        onToggle = new CategoryChoice(categoryIds, categoriesState, (byte) 0);
                        composer.updateRememberedValue(onToggle);
                    }
                    Object onSelectAll = composer.rememberedValue();
                    if (composer.changed(categoriesState) || onSelectAll == empty) {
                        onSelectAll = new CategoryChoice(categoryIds, categoriesState, (byte) 1);
                        composer.updateRememberedValue(onSelectAll);
                    }
                    Object onClear = composer.rememberedValue();
                    if (onClear == empty) {
                        onClear = new CategoryChoice(categoryIds, categoriesState, (byte) 2);
                        composer.updateRememberedValue(onClear);
                    }
                    ComposableLambdas.CategoryChips((List) categoriesState.getValue(), (Set) categoryIds.getValue(),
                            (Function1) onToggle, (Function0) onSelectAll, (Function0) onClear, null, composer, 24960);
                    ComposeText.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(12.0F));
                } else {
                    composer.startReplaceGroup(-469383102);
                }
                composer.end(false);

                Object onSave = composer.rememberedValue();
                // The non-short-circuit | makes all three change checks run on every pass, so each
                // one records its value in the composer even when an earlier check is already
                // true.
                if (composer.changedInstance(repository) | composer.changedBoolean(isPro) | composer.changedInstance(context)
                        || onSave == empty) {
                    // isPro is captured in both SaveProfile and ProfileUpdater. A role change
                    // therefore rebuilds the action through changedBoolean above.
                    onSave = new SaveProfile(repository, scope, new ProfileUpdater(repository, isPro, context, (MutableState) name,
                            (MutableState) phone, (MutableState) landline, (MutableState) address, (MutableState) avatar,
                            (MutableState) saved, (MutableState) error, (MutableState) loading), isPro, bio, radius, categoryIds,
                            saved, error, loading);
                    composer.updateRememberedValue(onSave);
                }
                // The button is disabled whenever loading is true, which includes the first load.
                OfferStatusChip.PrimaryButton(StringResources.stringResource(R.string.profile_save, composer), null,
                        !(Boolean) loading.getValue(), (Function0) onSave, composer, 0, 2);
                // The confirmation is hidden while loading is true, even if saved is still true
                // from an earlier save.
                if ((Boolean) saved.getValue() && !(Boolean) loading.getValue()) {
                    composer.startReplaceGroup(-469383201);
                    TextView.Text(StringResources.stringResource(R.string.profile_saved, composer),
                            androidx.compose.foundation.layout.PaddingKt.padding(modifierRoot, 0.0F, 12.0F, 0.0F, 0.0F, 13), TextColors.success,
                            0L, 0L, null, 0L, 0, false, 0, 0, theme.labelLarge, composer, 48, 0, 65528);
                } else {
                    composer.startReplaceGroup(-469383202);
                }
                composer.end(false);
            }
            composer.end(false);

            String errorValue = (String) error.getValue();
            // The error text sits outside the profile branch, so a message shows even when no
            // profile was ever loaded.
            if (errorValue == null) {
                composer.startReplaceGroup(-469383301);
            } else {
                composer.startReplaceGroup(-469383302);
                TextView.Text(errorValue, androidx.compose.foundation.layout.PaddingKt.padding(modifierRoot, 0.0F, 12.0F, 0.0F, 0.0F, 13),
                        TextColors.error, 0L, 0L, null, 0L, 0, false, 0, 0, theme.smallStyle, composer, 432, 0, 65528);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        // The composer returns null here when no restart is needed. Otherwise ScreenRestart runs
        // the screen again, and it gets the original changed value, not dirty, so the parameter
        // bits are worked out afresh.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenRestart(repository, onBack, null, null, changed, (byte) 2);
        }
    }

    /** One text field of the form, its label a string resource; typing clears the error. */
    static void Field(MutableValue state, MutableValue error, int label, int keyboardType, int minLines, Composer composer) {
        // Keying the group by the label resource ties each field's remembered onChange to that
        // field. When the pro-only fields appear or disappear, one field's handler does not move
        // to another.
        composer.startReplaceGroup(label);
        Object onChange = composer.rememberedValue();
        // The handler is built once per field and holds the state objects rather than their text.
        if (onChange == EmptyValue.INSTANCE) {
            onChange = new FieldChange(state, error);
            composer.updateRememberedValue(onChange);
        }
        OfferStatusChip.TextField((String) state.getValue(), (Function1) onChange, StringResources.stringResource(label, composer),
                androidx.compose.foundation.layout.PaddingKt.padding(EmptyModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 12.0F, 7), false,
                keyboardType, false, minLines, composer, 199728, 16);
        composer.end(false);
    }
}
