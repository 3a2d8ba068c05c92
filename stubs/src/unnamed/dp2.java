// Stand-in: the minified holder of kotlin.Unit.INSTANCE.
package unnamed;

public final class dp2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private dp2() {}
}
