// Stand-in: the base of OkHttp's HTTP/1 body sources (Http1ExchangeCodec.AbstractSource): an okio.Source that
// reads the codec's response source and marks the body complete.
package unnamed;

import java.io.IOException;

public abstract class ResponseBodySource implements okio.Source {
    private final HttpStreamCodec codec;
    public boolean closed;

    protected ResponseBodySource(HttpStreamCodec codec) {
        this.codec = codec;
    }

    /** Reads up to byteCount bytes; a failed read leaves the connection to no new exchange and ends the body. */
    public long read(DataBuffer sink, long byteCount) throws IOException {
        try {
            return codec.source.read(sink, byteCount);
        } catch (IOException e) {
            codec.carrier.noNewExchanges();
            complete();
            throw e;
        }
    }

    @Override
    public final long read(okio.Buffer sink, long byteCount) throws IOException {
        return read(new DataBuffer(sink), byteCount);
    }

    @Override
    public final okio.Timeout timeout() {
        return codec.source.source.timeout();
    }

    /** The response body has been read to its end (or abandoned). */
    public final void complete() {
        codec.bodyComplete = true;
    }
}
