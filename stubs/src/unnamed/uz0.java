// Stand-in: a library's merged lambda class (the variant number picks the body); ChatHelpers keeps variant 11 as a
// default callback, whose body nothing in the project calls.
package unnamed;

public final class uz0 {
    public final byte kind;

    public uz0(byte kind) {
        this.kind = kind;
    }
}
