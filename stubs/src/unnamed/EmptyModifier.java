// Stand-in: Compose's Modifier companion, the empty modifier (INSTANCE, also yd1.e).
package unnamed;

public final class EmptyModifier extends UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
    public static final EmptyModifier e = INSTANCE;

    private EmptyModifier() {
        super(new Object[0]);
    }
}
