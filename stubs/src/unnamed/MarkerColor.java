// Stand-in: a class that holds two values and a kind: a Saver (kinds 0 and 1: first saves a state as a
// plain value, second restores it) and, kind 12, a pair of insets bounds.
package unnamed;

public class MarkerColor {
    public final Object first;
    public final Object second;
    public final byte kind;

    public MarkerColor(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
