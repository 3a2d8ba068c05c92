// Stand-in: Compose's shapes: RectangleShape (rectangle) and the rounded ones RoundedShapes makes; kept as data.
package unnamed;

public final class Shapes {
    public static final Shapes rectangle = new Shapes(0);

    public final float cornerDp;

    Shapes(float cornerDp) {
        this.cornerDp = cornerDp;
    }
}
