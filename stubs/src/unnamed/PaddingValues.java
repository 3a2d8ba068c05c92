// Stand-in: Compose's PaddingValues, in dp; a lazy list pads its content with it.
package unnamed;

public final class PaddingValues {
    public final float start, top, end, bottom;

    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
