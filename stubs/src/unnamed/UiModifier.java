// Stand-in: Compose's Modifier chain as the Java screens hold it; every modifier built is one (see Modifier).
package unnamed;

public class UiModifier extends Modifier {
    protected UiModifier() {
        super();
    }

    UiModifier(Object[] elements) {
        super(elements);
    }
}
