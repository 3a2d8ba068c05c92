// Stand-in: the minified name of kotlin.jvm.functions.Function1.
package unnamed;

public interface tm0 extends kotlin.jvm.functions.Function1<Object, Object> {
}
