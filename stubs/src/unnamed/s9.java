// Stand-in: a minified marker class (one class, a byte tells the markers apart); Compose's empty slot is one.
package unnamed;

public class s9 {
    public final byte kind;

    public s9(byte kind) {
        this.kind = kind;
    }
}
