// Stand-in: the receiver scopes of Compose's layout content lambdas (ColumnScope, RowScope, BoxScope,
// LazyItemScope); nothing is read from them here.
package unnamed;

public final class ScopeHolder {
    public static final ScopeHolder COLUMN = new ScopeHolder();
    public static final ScopeHolder ROW = new ScopeHolder();
    public static final ScopeHolder BOX = new ScopeHolder();
    public static final ScopeHolder ITEM = new ScopeHolder();

    private ScopeHolder() {}
}
