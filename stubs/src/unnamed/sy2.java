// Stand-in: a minified class holding the back button's content (f_2, the same as vw1.a_2).
package unnamed;

public final class sy2 {
    public static final ComposableBlock f_2 = BoundsCheck.backIconContent;

    private sy2() {}
}
