/*
 * Adapts an Android Magnifier to MagnifierHandle, using longs that pack two 32-bit halves. show
 * unpacks float x and y from center, and getSize packs width and height the same way.
 */
package unnamed;

import android.widget.Magnifier;

public class MagnifierWrapper implements MagnifierHandle {
    public final Magnifier magnifier;

    public MagnifierWrapper(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    @Override
    public void show(float zoom, long center, long size) {
        // The high 32 bits of center hold x's float bits and the low 32 bits hold y's float bits.
        this.magnifier.show(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 4294967295L)));
    }

    public final long getSize() {
        // Masking stops the sign of height from spilling into the high half. For example, width
        // 200 and height 100 give (200 << 32) | 100.
        return ((long) this.magnifier.getWidth() << 32) | (this.magnifier.getHeight() & 4294967295L);
    }

    public final void dismiss() {
        this.magnifier.dismiss();
    }

    public final void update() {
        this.magnifier.update();
    }
}
