// Stand-in: Compose's Composer.Empty under another name (see EmptyValue).
package unnamed;

public final class Composers {
    public static final EmptyValue EMPTY = EmptyValue.INSTANCE;

    private Composers() {}
}
