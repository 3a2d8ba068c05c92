// Stand-in: Compose ui's SemanticsActions.ScrollBy key (its value: a Function2 of x and y deltas).
package unnamed;

public final class SemanticsActions {
    public static final Object scrollBy = "ScrollBy";

    private SemanticsActions() {}
}
