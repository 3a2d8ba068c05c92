// Stand-in: Compose's Alignment and, through its two subclasses, Alignment.Vertical / Horizontal: what
// a view's gravity says.
package unnamed;

public class Alignment {
    public final int gravity;

    Alignment(int gravity) {
        this.gravity = gravity;
    }
}
