// Stand-in: a marker class (one class, a byte tells the markers apart); Compose's empty slot is one.
package unnamed;

public class SlotMarker {
    public final byte kind;

    public SlotMarker(byte kind) {
        this.kind = kind;
    }
}
