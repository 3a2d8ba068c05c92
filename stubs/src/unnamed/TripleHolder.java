// Stand-in: a library's three-part holder that ChatHelpers keeps a current and an empty instance of.
package unnamed;

public final class TripleHolder {
    public final Object first;
    public final Object second;
    public final Object third;

    public TripleHolder(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
