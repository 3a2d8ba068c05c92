// Stand-in: the minified holder of Compose's materializeModifier (B).
package unnamed;

public final class c40 {
    private c40() {}

    public static UiModifier B(Composer composer, Modifier modifier) {
        return ModifierSupport.materialize(composer, modifier);
    }
}
