// Stand-in: Compose's Composer.Empty (INSTANCE): what rememberedValue gives
// for a slot that holds nothing yet.
package unnamed;

public final class EmptyValue extends SlotMarker {
    public static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {
        super((byte) 0);
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
