// Stand-in: the minified name of Compose ui's FocusOwner: the focus target that holds focus now (l).
package unnamed;

public final class dk0 {
    public lk0 l;
}
