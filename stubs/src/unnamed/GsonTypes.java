// Stand-in: Gson's type helpers ($Gson$Types) that Gson keeps to its own package, for WildcardTypeImpl: the shared
// empty bound array and the primitive check.
package unnamed;

public final class GsonTypes {
    private GsonTypes() {}

    public static final java.lang.reflect.Type[] EMPTY_TYPES = new java.lang.reflect.Type[0];

    public static void checkNotPrimitive(java.lang.reflect.Type type) {
        if (type instanceof Class && ((Class<?>) type).isPrimitive()) {
            throw new IllegalArgumentException();
        }
    }
}
