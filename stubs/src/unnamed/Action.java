// Stand-in: another minified name of kotlin.jvm.functions.Function0; one type with im0.
package unnamed;

public interface Action extends im0 {
}
