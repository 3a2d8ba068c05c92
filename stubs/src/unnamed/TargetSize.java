// Stand-in: an image loader's target size: a width and a height in pixels, null where a side is undefined;
// ORIGINAL (both undefined) keeps the source's own size.
package unnamed;

import java.util.Objects;

public final class TargetSize {
    public static final TargetSize ORIGINAL = new TargetSize(null, null);

    public final Integer width;
    public final Integer height;

    public TargetSize(Integer width, Integer height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TargetSize && Objects.equals(width, ((TargetSize) other).width)
                && Objects.equals(height, ((TargetSize) other).height);
    }

    @Override
    public int hashCode() {
        return Objects.hash(width, height);
    }
}
