/*
 * Reads an HTTP/1.1 chunked response body from the codec's buffered source. For each chunk it
 * parses the hex size line, then copies at most the bytes left in that chunk. On the zero-size
 * chunk it reads the trailer headers, hands them to the client's cookie jar for the url and calls
 * complete(). close tries to drain whatever remains; if that fails, the connection is kept from
 * carrying new exchanges.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;
import okhttp3.CookieJar;

public final class ChunkedSource extends ResponseBodySource {
    public final HttpStreamCodec codec;
    /**
     * -1 until the first size line is read, 0 once the current chunk's data is used up, otherwise
     * the bytes still unread in the current chunk.
     */
    public long bytesRemaining;
    /**
     * Stays true until the zero-size chunk has been read; after that read returns -1.
     */
    public boolean inChunk;
    public final RequestUrl url;

    public ChunkedSource(HttpStreamCodec codec, RequestUrl url) {
        super(codec);
        // Null checks url, so a null url fails here and not during the trailer step.
        url.getClass();
        this.codec = codec;
        this.url = url;
        this.bytesRemaining = -1L;
        this.inChunk = true;
    }

    public final void close() {
        if (this.closed) {
            return;
        }
        // Only a body not read to its end needs draining; a finished body skips straight to
        // closed.
        if (this.inChunk) {
            byte[] emptyBytes = IoUtils.EMPTY_BYTES;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            boolean discarded = false;
            try {
                // Lets the IOException catch compile when discard declares no checked exception.
                if (false) {
                    throw (IOException) null;
                }
                // A false result or an IOException both leave discarded false, so either one takes
                // the branch below.
                discarded = IoUtils.discard(this, 100);
            } catch (IOException ignored) {
            }
            // If draining failed, the connection is barred from new exchanges before complete()
            // ends this one.
            if (!discarded) {
                this.codec.carrier.noNewExchanges();
                complete();
            }
        }
        // Set only after the drain attempt, because read rejects every call once closed is true.
        this.closed = true;
    }

    @Override
    public final long read(DataBuffer sink, long byteCount) {
        try {
            sink.getClass();
            // A negative byteCount and a read after close are both reported through Errors.
            if (!(byteCount >= 0)) {
                Errors.illegalArgument(Concat.join("byteCount < 0: ", byteCount));
                return 0L;
            } else if (this.closed) {
                Errors.illegalState("closed");
                return 0L;
            } else if (!this.inChunk) {
                return -1L;
            } else {
                long remaining = this.bytesRemaining;
                // 0 and -1 both mean a size line must be read before any data.
                if (remaining == 0 || remaining == -1) {
                    // After a finished chunk (0), its trailing line ending is consumed first;
                    // before the first chunk (-1) there is none to skip.
                    if (remaining != -1) {
                        this.codec.source.readLine();
                    }
                    try {
                        BufferedInput source = this.codec.source;
                        this.bytesRemaining = source.readHexLong();
                        // With a line such as "1a;name=v", bytesRemaining becomes 26 and
                        // extensions becomes ";name=v"; anything after the size must be empty or
                        // start with ";".
                        String extensions = Strings.trim(source.readLine()).toString();
                        // With the size line "1a x", extensions is "x", so the message reads
                        // "...but was \"26x\"".
                        if (this.bytesRemaining < 0 || (extensions.length() > 0 && !StringMatch.startsWith(false, extensions, ";"))) {
                            throw new ProtocolException("expected chunk size and optional extensions but was \"" + this.bytesRemaining + extensions + "\"");
                        }
                    } catch (NumberFormatException e) {
                        throw new ProtocolException(e.getMessage());
                    }
                    // A zero-size chunk ends the body, so the trailers are read here, once only,
                    // since inChunk turns false.
                    if (this.bytesRemaining == 0) {
                        this.inChunk = false;
                        HttpStreamCodec codec = this.codec;
                        codec.trailers = codec.headersReader.readHeaders();
                        ClientConfig client = this.codec.client;
                        client.getClass();
                        CookieJar cookieJar = client.cookieJar;
                        HeaderList trailers = this.codec.trailers;
                        trailers.getClass();
                        HttpHeaderUtils.receiveHeaders(cookieJar, this.url, trailers);
                        complete();
                    }
                    if (!this.inChunk) {
                        return -1L;
                    }
                }
                // Never reads past the chunk: with byteCount 8192 and 26 bytes left, at most 26
                // are asked for.
                long read = super.read(sink, Math.min(byteCount, this.bytesRemaining));
                // The source ending inside a chunk bars the connection from reuse and completes
                // the exchange before the error is thrown.
                if (read == -1) {
                    this.codec.carrier.noNewExchanges();
                    ProtocolException protocolException = new ProtocolException("unexpected end of stream");
                    complete();
                    throw protocolException;
                }
                // When this reaches 0, the next call reads the next size line.
                this.bytesRemaining -= read;
                return read;
            }
        } catch (Throwable thrown) {
            // ProtocolException is checked, yet read declares none; every throwable is passed on
            // as it is.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
