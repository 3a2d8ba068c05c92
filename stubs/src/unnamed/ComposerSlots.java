// Stand-in: Compose's Composer.Empty under another name (see EmptyValue).
package unnamed;

public final class ComposerSlots {
    public static final EmptyValue empty = EmptyValue.INSTANCE;

    private ComposerSlots() {}
}
