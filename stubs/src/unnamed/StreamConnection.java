// Stand-in: OkHttp's HTTP/2 connection (Http2Connection), the parts its push tasks use: the push observer,
// the frame writer (OkHttp's own Http2Writer) and the ids of the pushed streams still pending.
package unnamed;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

public final class StreamConnection {
    public final PushHandler pushHandler;
    public final FrameWriter frameWriter;
    public final Set<Integer> pushedStreams = new LinkedHashSet<>();

    public StreamConnection(PushHandler pushHandler, okio.BufferedSink sink) {
        this.pushHandler = pushHandler;
        this.frameWriter = new FrameWriter(new okhttp3.internal.http2.Http2Writer(sink, true));
    }

    public static final class FrameWriter {
        private final okhttp3.internal.http2.Http2Writer writer;

        FrameWriter(okhttp3.internal.http2.Http2Writer writer) {
            this.writer = writer;
        }

        /** Writes an RST_STREAM frame; errorCode is the shrunk code's int form of ErrorCode (ordinal + 1). */
        public void resetStream(int streamId, int errorCode) throws IOException {
            writer.rstStream(streamId, okhttp3.internal.http2.ErrorCode.values()[errorCode - 1]);
        }
    }
}
