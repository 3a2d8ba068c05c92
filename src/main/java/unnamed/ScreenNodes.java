/*
 * Helpers shared by the screen composables. state keeps a mutable value in a composer slot. layout
 * opens a layout node and applies its measure policy, locals, key hash and modifier. TopBar uses
 * layout for a row holding the back button and the title. A caller of layout must emit the node's
 * children and then close it with end(true).
 */
package unnamed;

/** The node a Row or Column emits inline, for the screens the routes name; its content follows, then end(true). */
public final class ScreenNodes {
    private ScreenNodes() {}

    /** A remembered mutableStateOf(initial), as each screen's slots hold it. */
    public static MutableValue state(Composer composer, Object initial) {
        Object value = composer.rememberedValue();
        if (value == EmptyValue.INSTANCE) {
            value = ComposeHelper.mutableStateOf(initial);
            composer.updateRememberedValue(value);
        }
        return (MutableValue) value;
    }

    public static void layout(Composer composer, MeasurePolicy policy, Modifier modifier) {
        int keyHash = composer.compoundKeyHash;
        Owner locals = composer.currentCompositionLocalMap();
        UiModifier materialized = ModifierSupport.materialize(composer, modifier);
        composer.startReusableNode();
        // When inserting, a new node is built from Nodes.constructor; otherwise the node already
        // at this position is reused and only its properties are set below.
        if (composer.inserting) {
            composer.createNode(Nodes.constructor);
        } else {
            composer.useNode();
        }
        Updaters.set(composer, Nodes.setMeasurePolicy, policy);
        Updaters.set(composer, Nodes.setResolvedCompositionLocals, locals);
        // The key hash is written only for a new node or when the remembered hash differs.
        if (composer.inserting || !ComposeHelper.areEqual(composer.rememberedValue(), keyHash)) {
            RuntimeSupport.updateCompositeKeyHash(keyHash, composer, keyHash, Nodes.setCompositeKeyHash);
        }
        Updaters.set(composer, Nodes.setModifier, materialized);
    }

    /** The top of a screen: the back button and the title. */
    public static void TopBar(String title, kotlin.jvm.functions.Function0 onBack, Composer composer, int changed) {
        composer.startReplaceGroup(-1502265473);
        layout(composer, Rows.rowMeasurePolicy(ComposeHelper.start, Alignments.centerVertically, composer, 54),
                androidx.compose.foundation.layout.SizeKt.fillMaxWidth);
        ComposeUtils.IconButton(onBack, null, false, null, null, null,
                StringResources.stringResource(com.belrotro.homecrafter.R.string.action_back, composer), composer,
                changed >> 3 & 0xe | 0x30000000, 510);
        AppTheme theme = (AppTheme) composer.consume(ThemeHolder.LocalTheme);
        TextView.Text(title, androidx.compose.foundation.layout.PaddingKt.padding(EmptyModifier.INSTANCE, 12.0F, 0.0F, 0.0F, 0.0F, 14),
                TextColors.primary, 0L, 0L, null, 0L, 0, false, 0, 0, theme.titleStyle, composer, 48, 0, 65528);
        // end(true) closes the row node opened by layout and end(false) closes the replace group
        // started first; both are needed to keep the composer's groups balanced.
        composer.end(true);
        composer.end(false);
    }
}
