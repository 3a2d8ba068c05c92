// Stand-in: Compose's Alignment.Vertical.
package unnamed;

public final class VerticalAlignment extends Alignment {
    VerticalAlignment(int gravity) {
        super(gravity);
    }
}
