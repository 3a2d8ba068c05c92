// Stand-in: Compose's Alignment.Horizontal (also zj).
package unnamed;

public final class HorizontalAlignment extends Alignment {
    HorizontalAlignment(int gravity) {
        super(gravity);
    }
}
