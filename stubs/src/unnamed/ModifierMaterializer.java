// Stand-in: Compose's materializeModifier under another name (see ModifierSupport).
package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {}

    public static UiModifier materialize(Composer composer, Modifier modifier) {
        return ModifierSupport.materialize(composer, modifier);
    }
}
