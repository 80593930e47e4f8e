/*
 * Scheduled task that cancels one stream on a connection: it writes a reset with CANCEL for the
 * stream id, then drops that id from the connection's stream table.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class CancelStreamTask extends ScheduledTask {
   public final StreamConnection connection;
   public final int streamId;
   public final List requestHeaders;

public CancelStreamTask(String name, StreamConnection connection, int streamId, List requestHeaders) {
    super(name, true);
    this.connection = connection;
    this.streamId = streamId;
    this.requestHeaders = requestHeaders;
}

   @Override
   public final long computeDelay() {
      Objects.requireNonNull(this.connection.pushObserver);
      Intrinsics.checkNotNullParameter(requestHeaders, "requestHeaders");
      try {
         // If this write throws IOException, the catch below also skips removing the stream from
         // the table.
         this.connection.writer.rstStream(streamId, ErrorCode.CANCEL);
         // The stream table is guarded by the connection's monitor, so removal takes that lock.
         synchronized(this.connection) {
             this.connection.streams.remove(streamId);
         }
      } catch (IOException ex) {
      }
      return -1L;
   }
}
