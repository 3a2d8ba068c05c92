/*
 * Keeps a measured size and constraints, each packed into a long, and derives from them the
 * clamped width and height and an offset that centres the measured content. The two setters call
 * recalculate only when their value actually changes. Subclasses supply placeAt.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class Placeable {

    /**
     * measuredSize packs two ints as recalculate reads them: getMeasuredWidth reads the high 32 bits and getMeasuredHeight
     * reads the low 32 bits.
     */
    public int getMeasuredWidth() {
        return (int) (measuredSize >> 32);
    }

    public int getMeasuredHeight() {
        return (int) (measuredSize & 0xffffffffL);
    }

    public abstract void placeAt(long position, float zIndex, Function1 layerBlock);

    public Object getContent() {
        return null;
    }

    public long measuredSize = 0;
    /**
     * Like height and offset, this is written only by recalculate, so it stays 0 until a setter
     * first changes a value.
     */
    public int width;
    public long offset = 0;
    public long constraints = ConstraintDefaults.DEFAULT;
    public int height;

    public final void recalculate() {
        // The measured width is clamped into the constraints' range, for example 100 with a
        // minimum of 120 gives 120.
        width = MathUtils.coerceIn((int) (this.measuredSize >> 32), SizeConstraints.minWidth(this.constraints), SizeConstraints.maxWidth(this.constraints));
        height = MathUtils.coerceIn((int) (this.measuredSize & 4294967295L), SizeConstraints.minHeight(this.constraints), SizeConstraints.maxHeight(this.constraints));
        // Each axis gets half the gap between the clamped and measured size, x in the high half
        // and y in the low. Width 120 over 100 gives x 10, and 120 under 150 gives (-30)/2 = -15,
        // masked into its 32 bits.
        this.offset = (long) ((width - ((int) (this.measuredSize >> 32))) / 2) << 32 | ((height - ((int) (this.measuredSize & 4294967295L))) / 2) & 4294967295L;
    }

    public final void setMeasuredSize(long measuredSize) {
        // Equal values skip recalculate, so repeating the same size costs nothing and keeps the
        // current offset.
        if (!PackedSize.areEqual(this.measuredSize, measuredSize)) {
            this.measuredSize = measuredSize;
            recalculate();
        }
    }

    public final void setConstraints(long constraints) {
        if (!SizeConstraints.areEqual(this.constraints, constraints)) {
            this.constraints = constraints;
            recalculate();
        }
    }
}
