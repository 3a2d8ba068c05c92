// Stand-in: a minified class that merges helpers: Gson's type helpers for WildcardTypeImpl.
package unnamed;

public final class CommonHelpers {
    private CommonHelpers() {}

    // Gson's type helpers ($Gson$Types), for WildcardTypeImpl: the shared empty bound array, the primitive check,
    // and equality and naming handed on to Gson's own.
    public static final java.lang.reflect.Type[] EMPTY_TYPES = new java.lang.reflect.Type[0];

    public static void checkNotPrimitive(java.lang.reflect.Type type) {
        if (type instanceof Class && ((Class<?>) type).isPrimitive()) {
            throw new IllegalArgumentException();
        }
    }

    public static boolean typesEqual(java.lang.reflect.Type a, java.lang.reflect.Type b) {
        return com.google.gson.internal.$Gson$Types.equals(a, b);
    }

    public static String typeToString(java.lang.reflect.Type type) {
        return com.google.gson.internal.$Gson$Types.typeToString(type);
    }
}
