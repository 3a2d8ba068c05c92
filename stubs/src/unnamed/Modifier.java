// Stand-in: Compose's Modifier (also UiModifier): an immutable chain of elements. The nodes act on the ones a
// user meets (click, fill, weight, size, padding, background); the others are kept as data.
package unnamed;

import java.util.Arrays;
import kotlin.jvm.functions.Function0;

public abstract class Modifier {
    final Object[] elements;

    /** A modifier that is its own single element. */
    Modifier() {
        elements = new Object[] {this};
    }

    Modifier(Object[] elements) {
        this.elements = elements;
    }

    public final UiModifier then(Modifier other) {
        Object[] joined = Arrays.copyOf(elements, elements.length + other.elements.length);
        System.arraycopy(other.elements, 0, joined, elements.length, other.elements.length);
        return new UiModifier(joined);
    }

    public final UiModifier e(Modifier other) {
        return then(other);
    }

    final UiModifier plus(Object element) {
        Object[] joined = Arrays.copyOf(elements, elements.length + 1);
        joined[elements.length] = element;
        return new UiModifier(joined);
    }

    /** The last element of a kind, or null. */
    @SuppressWarnings("unchecked")
    final <T> T find(Class<T> kind) {
        for (int i = elements.length - 1; i >= 0; i--) {
            if (kind.isInstance(elements[i])) return (T) elements[i];
        }
        return null;
    }

    /** Equal chains hold equal elements; a modifier that is its own element is equal to itself alone. */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Modifier) || (elements.length == 1 && elements[0] == this)) return false;
        return Arrays.equals(elements, ((Modifier) other).elements);
    }

    @Override
    public int hashCode() {
        return elements.length == 1 && elements[0] == this ? System.identityHashCode(this) : Arrays.hashCode(elements);
    }

    /** Elements are values: equal when their fields are. */
    abstract static class Element {
        abstract Object[] fields();

        @Override
        public boolean equals(Object other) {
            return other != null && other.getClass() == getClass() && Arrays.equals(fields(), ((Element) other).fields());
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(fields());
        }
    }

    public static UiModifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier.plus(new Padding(start, top, end, bottom));
    }

    public static UiModifier size(float width, float height) {
        return EmptyModifier.INSTANCE.plus(new Size(width, height));
    }

    public static UiModifier clickable(Modifier modifier, Function0<?> onClick) {
        return modifier.plus(new Click(onClick));
    }

    public static UiModifier background(Modifier modifier, long color, Shapes shape) {
        return modifier.plus(new Background(color, shape));
    }

    public static UiModifier data(Modifier modifier, String kind, Object value) {
        return modifier.plus(new Data(kind, value));
    }

    /** Padding in dp; the values add up along a chain. */
    static final class Padding extends Element {
        final float start, top, end, bottom;

        Padding(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }

        @Override
        Object[] fields() {
            return new Object[] {start, top, end, bottom};
        }
    }

    /** A fixed width and/or height in dp (NaN where not given). */
    static final class Size extends Element {
        final float width, height;

        Size(float width, float height) {
            this.width = width;
            this.height = height;
        }

        @Override
        Object[] fields() {
            return new Object[] {width, height};
        }
    }

    static final class Click extends Element {
        final Function0<?> onClick;

        Click(Function0<?> onClick) {
            this.onClick = onClick;
        }

        @Override
        Object[] fields() {
            return new Object[] {onClick};
        }
    }

    static final class Background extends Element {
        final long color;
        final Shapes shape;

        Background(long color, Shapes shape) {
            this.color = color;
            this.shape = shape;
        }

        @Override
        Object[] fields() {
            return new Object[] {color, shape};
        }
    }

    /** Kept as data: border, clip, scroll, alignment inside a box. */
    static final class Data extends Element {
        final String kind;
        final Object value;

        Data(String kind, Object value) {
            this.kind = kind;
            this.value = value;
        }

        @Override
        Object[] fields() {
            return new Object[] {kind, value};
        }
    }
}
