// Stand-in: Compose's Alignment.Horizontal.
package unnamed;

/**
 * Compose's Alignment.Horizontal is an interface; this holds a gravity.
 */
public final class HorizontalAlignment extends Alignment {
    HorizontalAlignment(int gravity) {
        super(gravity);
    }
}
