// Stand-in: Compose ui's SemanticsProperties keys the app's code reads: Disabled (excluded), InvisibleToUser and
// VerticalScrollAxisRange (a RangeInfo).
package unnamed;

public final class SemanticsProperties {
    public static final Object excluded = "Disabled";
    public static final Object invisibleToUser = "InvisibleToUser";
    public static final Object scrollRange = "VerticalScrollAxisRange";

    private SemanticsProperties() {}
}
