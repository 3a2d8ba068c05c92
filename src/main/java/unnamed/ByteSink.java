/*
 * Sink contract: writes byte counts from a SegmentBuffer, exposes an okio Timeout, and redeclares
 * flush and close without IOException.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import okio.Timeout;

public interface ByteSink extends Closeable, Flushable {
   Timeout getTimeout();

   void writeSegment(SegmentBuffer source, long byteCount);

   @Override
   void flush();

   @Override
   void close();
}
