// Stand-in: a library's merged lambda class (the variant number picks the body); ChatHelpers keeps variant 11 as a
// default callback, whose body nothing in the project calls.
package unnamed;

public final class DefaultCallbackLambda {
    public final byte kind;

    public DefaultCallbackLambda(byte kind) {
        this.kind = kind;
    }
}
