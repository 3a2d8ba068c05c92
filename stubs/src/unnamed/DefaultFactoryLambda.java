// Stand-in: a library's merged lambda class (the variant number picks the body); ChatHelpers keeps variant 17 as a
// default factory, whose body nothing in the project calls.
package unnamed;

public final class DefaultFactoryLambda {
    public final byte kind;

    public DefaultFactoryLambda(byte kind) {
        this.kind = kind;
    }
}
