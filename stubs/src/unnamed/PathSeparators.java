// Stand-in: okio's path constants, kept private in okio: SLASH, BACKSLASH.
package unnamed;

public final class PathSeparators {
    public static final okio.ByteString SLASH = okio.ByteString.encodeUtf8("/");
    public static final okio.ByteString BACKSLASH = okio.ByteString.encodeUtf8("\\");

    private PathSeparators() {}
}
