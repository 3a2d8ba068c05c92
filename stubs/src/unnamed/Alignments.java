// Stand-in: Compose's Alignment companion (the alignments the screens use).
package unnamed;

import android.view.Gravity;

/**
 * Gravity flags stand here for alignments, which in Compose hold horizontal and vertical biases.
 */
public final class Alignments {
    public static final Alignment topStart = new Alignment(Gravity.TOP | Gravity.START);
    public static final Alignment topCenter = new Alignment(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    public static final Alignment center = new Alignment(Gravity.CENTER);
    public static final VerticalAlignment top = new VerticalAlignment(Gravity.TOP);
    public static final VerticalAlignment centerVertically = new VerticalAlignment(Gravity.CENTER_VERTICAL);
    public static final VerticalAlignment bottom = new VerticalAlignment(Gravity.BOTTOM);
    public static final HorizontalAlignment start = new HorizontalAlignment(Gravity.START);
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment(Gravity.CENTER_HORIZONTAL);
    public static final HorizontalAlignment end = new HorizontalAlignment(Gravity.END);

    private Alignments() {}
}
