// Stand-in: okio.Buffer as the HTTP body sources read into; okio's Buffer is final, so this wraps the real one.
package unnamed;

public class DataBuffer {
    public final okio.Buffer buffer;

    public DataBuffer() {
        this(new okio.Buffer());
    }

    public DataBuffer(okio.Buffer buffer) {
        this.buffer = buffer;
    }
}
