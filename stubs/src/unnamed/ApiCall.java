// Stand-in: another minified name of kotlin.jvm.functions.Function1; one type with tm0.
package unnamed;

public interface ApiCall extends tm0 {
}
