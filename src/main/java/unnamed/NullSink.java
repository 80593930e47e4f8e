/*
 * A sink that discards whatever is written to it. Close and flush do nothing, and it reports no
 * timeout.
 */
package unnamed;

public final class NullSink implements Sink {
    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void write(Buffer2 source, long byteCount) {
        Intrinsics.checkNotNullParameter(source, "source");
        // Skipping consumes the bytes from the source buffer, just as a real write would.
        source.skip(byteCount);
    }
}
