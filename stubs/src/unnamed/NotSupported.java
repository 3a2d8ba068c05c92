// Stand-in: the maps library's answer to a setting this map cannot take (a location source other than the
// device's own).
package unnamed;

public final class NotSupported {
    private NotSupported() {}

    public static void fail() {
        throw new UnsupportedOperationException("custom location sources are not supported by this map");
    }
}
