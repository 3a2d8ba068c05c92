// Stand-in: the holder of sun.misc.Unsafe that the coroutines library's atomics use.
package unnamed;

import java.lang.reflect.Field;

public final class UnsafeHolder {
    public static final sun.misc.Unsafe UNSAFE = load();

    private UnsafeHolder() {}

    private static sun.misc.Unsafe load() {
        try {
            Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (sun.misc.Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
