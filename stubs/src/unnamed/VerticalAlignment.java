// Stand-in: Compose's Alignment.Vertical (also ak).
package unnamed;

public final class VerticalAlignment extends Alignment {
    VerticalAlignment(int gravity) {
        super(gravity);
    }
}
