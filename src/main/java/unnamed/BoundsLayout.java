package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class BoundsLayout {

    /**
     * position packs two ints as recalculate reads them: getX reads the high 32 bits and getY
     * reads the low 32 bits.
     */
    public int getX() {
        return (int) (position >> 32);
    }

    public int getY() {
        return (int) (position & 0xffffffffL);
    }

    public abstract void animateTo(long position, float zoom, Function1 apiCall);

    public Object getContent() {
        return null;
    }

    public long position = 0;
    public int width;
    public long offset = 0;
    public long zoom = ConstraintDefaults.DEFAULT;
    public int height;

    public final void recalculate() {
        width = MathUtils.coerceIn((int) (this.position >> 32), SizeConstraints.minWidth(this.zoom), SizeConstraints.maxWidth(this.zoom));
        height = MathUtils.coerceIn((int) (this.position & 4294967295L), SizeConstraints.minHeight(this.zoom), SizeConstraints.maxHeight(this.zoom));
        // Offset is half the difference between the clamped size and the requested size, packed
        // the same way. The mask stops a negative low half from overwriting the high half. For
        // example, a width of 100 clamped to 120 gives an x offset of 10.
        this.offset = (long) ((width - ((int) (this.position >> 32))) / 2) << 32 | ((height - ((int) (this.position & 4294967295L))) / 2) & 4294967295L;
    }

    public final void setPosition(long position) {
        // Sizes are recalculated only when the value actually changes.
        if (!PackedSize.areEqual(this.position, position)) {
            this.position = position;
            recalculate();
        }
    }

    public final void setScale(long zoom) {
        if (!SizeConstraints.areEqual(this.zoom, zoom)) {
            this.zoom = zoom;
            recalculate();
        }
    }
}
