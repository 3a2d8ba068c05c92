// Stand-in: Kotlin's lambda base (kotlin.jvm.internal.Lambda) as the app's code extends it: the body is a(),
// which invoke() runs.
package unnamed;

public abstract class BaseFunction extends kotlin.jvm.internal.Lambda<Object> {
    protected BaseFunction(int arity) {
        super(arity);
    }

    public abstract Object a();

    public Object invoke() {
        return a();
    }
}
