// Stand-in: Compose's Modifier companion, the empty modifier (INSTANCE).
package unnamed;

public final class EmptyModifier extends UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
        super(new Object[0]);
    }
}
