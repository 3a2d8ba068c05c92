// Stand-in: Compose's Arrangement.Vertical (see Arrangement).
package unnamed;

public final class VerticalArrangement extends Arrangement {
    VerticalArrangement(int gravity) {
        super(gravity, 0);
    }
}
