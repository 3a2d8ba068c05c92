// Stand-in: Compose's Arrangement: how a row or column places its children along its axis; the
// views take its gravity and its spacing in dp.
package unnamed;

import android.view.Gravity;

public class Arrangement {
    public static final Arrangement start = new Arrangement(Gravity.START, 0);
    public static final VerticalArrangement top = new VerticalArrangement(Gravity.TOP);
    public static final Arrangement center = new Arrangement(Gravity.CENTER, 0);
    public static final Arrangement spaceBetween = new Arrangement(0, 0);

    public final int gravity;
    public final float spacingDp;

    Arrangement(int gravity, float spacingDp) {
        this.gravity = gravity;
        this.spacingDp = spacingDp;
    }
}
