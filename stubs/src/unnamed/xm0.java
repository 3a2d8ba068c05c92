// Stand-in: the minified name of kotlin.jvm.functions.Function2.
package unnamed;

public interface xm0 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
