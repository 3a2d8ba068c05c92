// Stand-in: a class of Material/foundation composables the screens call: text fields, the primary button, labels
// and chips (the status chip and its colour), divider, lazy row and column, window-insets padding; plus the filter chip and image placeholder their item lambdas use.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OfferStatusChip {
    private OfferStatusChip() {}

    /** OutlinedTextField(value, onValueChange, label, modifier, password, keyboardType, singleLine, minLines). */
    public static void TextField(String value, Function1<?, ?> onValueChange, String label, Modifier modifier, boolean isPassword,
            int keyboardType, boolean singleLine, int minLines, Composer composer, int changed, int defaults) {
        Widgets.begin(composer, 1005, Widgets.FIELD);
        Widgets.set(composer, "value", value);
        Widgets.set(composer, "onValueChange", onValueChange);
        Widgets.set(composer, "label", label);
        Widgets.set(composer, "modifier", (defaults & 8) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier);
        Widgets.set(composer, "password", (defaults & 16) == 0 && isPassword);
        Widgets.set(composer, "keyboardType", (defaults & 32) != 0 ? 0 : keyboardType);
        Widgets.set(composer, "minLines", (defaults & 128) != 0 ? 1 : minLines);
        Widgets.end(composer);
    }

    /** Button(onClick, modifier, enabled) { Text(text) }; defaults bit 1 modifier, bit 2 enabled. */
    public static void PrimaryButton(String text, Modifier modifier, boolean enabled, Function0<?> onClick, Composer composer,
            int changed, int defaults) {
        Widgets.button(composer, onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, text, null);
    }

    /** A small uppercase heading above a group of fields; defaults bit 1: the accent colour. */
    public static void SectionLabel(String text, long color, Composer composer, int changed, int defaults) {
        AppTheme theme = (AppTheme) composer.consume(ThemeHolder.LocalTheme);
        Widgets.text(composer, text, null, (defaults & 2) != 0 ? TextColors.accent : color, theme.labelMedium, Integer.MAX_VALUE);
    }

    /** The category of a request, as a chip; defaults bit 1: the accent colour. */
    public static void categoryChip(String name, long color, Composer composer, int changed, int defaults) {
        AppTheme theme = (AppTheme) composer.consume(ThemeHolder.LocalTheme);
        Widgets.text(composer, name, null, (defaults & 2) != 0 ? TextColors.accent : color, theme.labelMedium, 1);
    }

    public static void statusChip(String label, long color, Composer composer, int changed) {
        AppTheme theme = (AppTheme) composer.consume(ThemeHolder.LocalTheme);
        Widgets.text(composer, label, null, color, theme.labelMedium, 1);
    }

    /** The colour a request's or an offer's status is shown in. */
    public static long statusColor(String status) {
        if (status == null) return TextColors.secondary;
        switch (status) {
            case "open":
            case "pending":
                return TextColors.accent;
            case "completed":
            case "accepted":
                return TextColors.success;
            case "cancelled":
            case "rejected":
                return TextColors.error;
            default:
                return TextColors.primary;
        }
    }

    /** HorizontalDivider: a 1 dp line; defaults bit 0 modifier, bit 1 colour. */
    public static void divider(Modifier modifier, long color, Composer composer, int changed, int defaults) {
        Modifier line = ((defaults & 1) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier)
                .then(androidx.compose.foundation.layout.SizeKt.fillMaxWidth).then(androidx.compose.foundation.layout.SizeKt.height(1.0F));
        Widgets.block(composer, line, (defaults & 2) != 0 ? TextColors.border : color, null);
    }

    /** LazyRow(modifier, state, contentPadding, horizontalArrangement, ..., content). */
    public static void LazyRow(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement arrangement,
            Object alignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll, Function1<Object, ?> content,
            Composer composer, int changed, int defaults) {
        lazyList(MeasurePolicy.ROW, modifier, contentPadding, arrangement, content, composer);
    }

    public static void horizontalList(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement arrangement,
            Object alignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll, Function1<Object, ?> content,
            Composer composer, int changed, int defaults) {
        LazyRow(modifier, state, contentPadding, arrangement, alignment, flingBehavior, userScrollEnabled, overscroll, content,
                composer, changed, defaults);
    }

    /** LazyColumn(modifier, state, contentPadding, verticalArrangement, ..., content). */
    public static void LazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement arrangement,
            Object alignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll, Function1<Object, ?> content,
            Composer composer, int changed, int defaults) {
        lazyList(MeasurePolicy.COLUMN, modifier, contentPadding, arrangement, content, composer);
    }

    /** The items the content declares, each composed in a movable group under its key. */
    private static void lazyList(int kind, Modifier modifier, PaddingValues padding, Arrangement arrangement,
            Function1<Object, ?> content, Composer composer) {
        ListContentScope scope = new ListContentScope();
        content.invoke(scope);
        Modifier listModifier = modifier == null ? EmptyModifier.INSTANCE : modifier;
        if (padding != null) {
            listModifier = Modifier.padding(listModifier, padding.start, padding.top, padding.end, padding.bottom);
        }
        Widgets.layout(composer, 1006, kind == MeasurePolicy.ROW ? new RowPolicy(arrangement, null)
                : new ColumnPolicy(arrangement, null), listModifier);
        for (int i = 0; i < scope.entries.size(); i++) {
            ListContentScope.Entry entry = scope.entries.get(i);
            composer.startMovableGroup(1007, entry.key == null ? i : entry.key);
            entry.content.invoke(composer);
            composer.runtime.endMovableGroup();
            composer.sync();
        }
        Widgets.end(composer);
    }

    /** Window insets do not exist for these views: the modifier stays as it is. */
    public static UiModifier insetsPadding(Modifier modifier) {
        return ModifierSupport.materialize(null, modifier);
    }

    /** FilterChip(selected, onClick, label): a check box a user taps. */
    public static void FilterChip(boolean selected, Function0<?> onClick, String label, Composer composer) {
        Widgets.begin(composer, 1008, Widgets.CHIP);
        Widgets.set(composer, "selected", selected);
        Widgets.set(composer, "onClick", onClick);
        Widgets.text(composer, label, null, 0L, null, 1);
        Widgets.end(composer);
    }

    /** An image (a photo by its address): a plain solid square standing in for it. */
    public static void Photo(String source, Composer composer) {
        Widgets.block(composer, Modifier.size(72.0F, 72.0F), TextColors.border, source);
    }
}
