// Stand-in: Compose's Modifier.border and materializeModifier (a composed modifier is already plain here).
package unnamed;

public final class ModifierSupport {
    private ModifierSupport() {}

    public static UiModifier border(Modifier modifier, long color, Shapes shape) {
        return modifier.plus(new Modifier.Data("border", color));
    }

    public static UiModifier materialize(Composer composer, Modifier modifier) {
        return modifier instanceof UiModifier ? (UiModifier) modifier : EmptyModifier.INSTANCE.then(modifier);
    }
}
