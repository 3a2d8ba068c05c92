// Stand-in: a shared scratch array for view locations (x, y), as Compose ui keeps one.
package unnamed;

public final class Preconditions {
    public static final int[] tmpLocation = new int[2];

    private Preconditions() {}
}
