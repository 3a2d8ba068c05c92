// Stand-in: minified names of kotlin.collections' array functions.
package unnamed;

public final class yf {
    private yf() {}

    /** copyInto(destination, destinationOffset, startIndex, endIndex) */
    public static Object[] L(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /** copyInto(destination, endIndex = endIndex) with its defaults ("mask" bit 2: offset 0, bit 4: from 0). */
    public static Object[] N(Object[] source, Object[] destination, int destinationOffset, int endIndex, int mask) {
        return L(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, 0, endIndex);
    }
}
