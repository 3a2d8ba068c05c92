// Stand-in: a library's unnamed marker object (one instance per use, compared by identity).
package unnamed;

public final class Marker {
    public final byte kind;

    public Marker(byte kind) {
        this.kind = kind;
    }
}
