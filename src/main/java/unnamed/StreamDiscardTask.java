/*
 * Queued job that drops the data of one pushed stream on a StreamConnection. runOnce uses the
 * connection's push handler, frame writer and pushedStreams set. The set is changed only while
 * holding the connection's monitor, which guards that shared state.
 */
package unnamed;

import java.io.IOException;

public final class StreamDiscardTask extends QueuedTask {
    public final StreamConnection connection;
    public final int streamId;
    public final DataSource source;
    public final int byteCount;

    public StreamDiscardTask(String name, StreamConnection connection, int streamId, DataSource source, int byteCount, boolean inFinished) {
        super(name, true);
        this.connection = connection;
        this.streamId = streamId;
        this.source = source;
        this.byteCount = byteCount;
    }

    @Override
    public final long runOnce() {
        // Skips the pushed data, resets the stream and forgets the pending push.
        try {
            if (false) {
                throw (IOException) null;
            }
            PushHandler pushHandler = this.connection.pushHandler;
            DataSource data = this.source;
            int count = this.byteCount;
            pushHandler.getClass();
            data.skip(count);
            this.connection.frameWriter.resetStream(this.streamId, 9);
            // Locks on the connection object itself, so the removal is serialized with other code
            // that synchronizes on it.
            synchronized (this.connection) {
                this.connection.pushedStreams.remove(this.streamId);
            }
        } catch (IOException error) {

        }
        // -1 is returned whether or not an IOException occurred. An IOException from skip or
        // resetStream stops the later steps, so the stream id then stays in pushedStreams.
        return -1L;
    }
}
