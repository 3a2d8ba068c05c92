// Stand-in: another minified name of kotlin.jvm.functions.Function2; one type with xm0.
package unnamed;

public interface BiCallback extends xm0 {
}
