// Stand-in: okio's path constants under their minified names: a the slash, b the backslash.
package unnamed;

public final class j {
    public static final okio.ByteString a = okio.ByteString.encodeUtf8("/");
    public static final okio.ByteString b = okio.ByteString.encodeUtf8("\\");

    private j() {}
}
