// Stand-in: okio.BufferedSource as the HTTP codecs read it; okio's interface is sealed, so this wraps a real one.
package unnamed;

import java.io.IOException;

public class BufferedInput {
    public final okio.BufferedSource source;

    public BufferedInput(okio.BufferedSource source) {
        this.source = source;
    }

    /** One line without its CRLF or LF; a stream that ends first is an EOFException. */
    public String readLine() throws IOException {
        return source.readUtf8LineStrict();
    }

    /** A hexadecimal number; what is not one is a NumberFormatException. */
    public long readHexLong() throws IOException {
        return source.readHexadecimalUnsignedLong();
    }

    public long read(DataBuffer sink, long byteCount) throws IOException {
        return source.read(sink.buffer, byteCount);
    }

    public void skip(long byteCount) throws IOException {
        source.skip(byteCount);
    }
}
