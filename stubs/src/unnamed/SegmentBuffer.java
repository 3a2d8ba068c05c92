// Stand-in: another name of okio.Buffer (the source a ByteSink writes from); one class with DataBuffer.
package unnamed;

public class SegmentBuffer extends DataBuffer {
    public SegmentBuffer(okio.Buffer buffer) {
        super(buffer);
    }
}
