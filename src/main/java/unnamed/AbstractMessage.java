/*
 * Defines an abstract builder whose i0 entry point forwards to the subclass's mergeFromStream, and
 * a stream wrapper that will not let callers read past a fixed byte count. LimitedInputStream
 * keeps one counter, remaining, which each read and skip lowers by the bytes actually consumed.
 * Once the counter reaches zero, the wrapper reports end of stream.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class AbstractMessage implements MessageLite {

    public static abstract class Builder<BuilderType extends Builder> implements MessageLite.Builder {
        @Override
        public MessageLite.Builder i0(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return mergeFromStream(input, extensionRegistry);
        }

        public abstract BuilderType mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

        public static final class LimitedInputStream extends FilterInputStream {
            public int remaining;

            public LimitedInputStream(InputStream in, int limit) {
                super(in);
                this.remaining = limit;
            }

            @Override
            public final int available() throws IOException {
                // Caps the estimate so callers never see more bytes than the limit still allows,
                // even when the underlying stream has more ready.
                return Math.min(super.available(), this.remaining);
            }

            @Override
            public final int read() throws IOException {
                // Once the budget is spent, this returns -1 without touching the underlying
                // stream, so bytes past the limit stay unread.
                if (this.remaining <= 0) {
                    return -1;
                }
                int read = super.read();
                if (read >= 0) {
                    this.remaining--;
                }
                return read;
            }

            @Override
            public final long skip(long n) throws IOException {
                // Clamping n keeps a skip from moving past the limit; the counter then drops by
                // what was really skipped.
                long skip = super.skip(Math.min(n, this.remaining));
                if (skip >= 0) {
                    this.remaining = (int) (this.remaining - skip);
                }
                return skip;
            }

            @Override
            public final int read(byte[] buffer, int offset, int length) throws IOException {
                int remaining = this.remaining;
                if (remaining <= 0) {
                    return -1;
                }
                // Example: with remaining at 10 and length 64, at most 10 bytes are requested; if
                // 7 arrive, remaining becomes 3.
                int read = super.read(buffer, offset, Math.min(length, remaining));
                if (read >= 0) {
                    this.remaining -= read;
                }
                return read;
            }
        }
    }
}
