/*
 * Scheduled task that cancels one pushed stream. It skips byteCount bytes of that stream's data in
 * the source buffer, writes a CANCEL reset for streamId, and then removes streamId from the
 * owner's pending push requests.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;

public final class CancelStreamSource extends ScheduledTask {
    public final StreamConnection owner2;
    public final int streamId;
    public final Buffer2 source;
    public final int byteCount;
    @Override
    public final long computeDelay() {
        try {
            // makes the IOException handler below acceptable to the compiler
            if (false) {
                throw (IOException) null;
            }
            PushHandler handler = owner2.pushHandler;
            Buffer2 source = this.source;
            int byteCount = this.byteCount;
            Objects.requireNonNull(handler);
            Checks.checkParameterNotNull(source, "source");
            source.skip(byteCount);
            // If writing the reset throws IOException, the catch below swallows it and the removal
            // under the owner's lock is skipped, so the id stays pending.
            owner2.frameWriter.resetStream(streamId, StreamErrorCode.CANCEL);
            synchronized (owner2) {
                owner2.pendingPushRequests.remove(Integer.valueOf(streamId));
            }
        } catch (IOException ignored) {
        }
        // Returns -1L both when the steps finish and when an IOException was swallowed.
        return -1L;
    }
    public CancelStreamSource(String name, StreamConnection owner, int streamId, Buffer2 source, int byteCount, boolean b) {
        super(name, true);
        this.owner2 = owner;
        this.streamId = streamId;
        this.source = source;
        this.byteCount = byteCount;
    }
}
