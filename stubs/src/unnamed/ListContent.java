// Stand-in: the content of a lazy row or column, LazyListScope.() -> Unit (see ListContentScope).
package unnamed;

public interface ListContent extends kotlin.jvm.functions.Function1<Object, Object> {
}
