// Stand-in: the minified name of kotlin.jvm.functions.Function0.
package unnamed;

public interface im0 extends kotlin.jvm.functions.Function0<Object> {
}
