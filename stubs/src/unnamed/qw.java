// Stand-in: Compose's Composer.Empty under another name (see EmptyValue).
package unnamed;

public final class qw {
    public static final EmptyValue a = EmptyValue.INSTANCE;

    private qw() {}
}
