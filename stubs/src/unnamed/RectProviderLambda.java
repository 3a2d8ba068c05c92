// Stand-in: the bounds a bring-into-view request asks for: the visitor's rect, else the whole of the child's
// coordinates (none once they are detached).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RectProviderLambda implements Function0 {
    public final Function0<?> visitor;
    public final LayoutCoordinates coordinates;
    public final byte kind;

    public RectProviderLambda(Function0<?> visitor, LayoutCoordinates coordinates, byte kind) {
        this.visitor = visitor;
        this.coordinates = coordinates;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object rect = visitor != null ? visitor.invoke() : null;
        if (rect != null) return rect;
        if (!coordinates.isAttached()) return null;
        long size = coordinates.getSize();
        return new FloatRect(0f, 0f, IntOffsets.x(size), IntOffsets.y(size));
    }
}
