/*
 * Base stream source that passes reads, timeouts and closing straight to a wrapped delegate.
 * Subclasses may override read or close to act on the data, while the timeout always comes from
 * the delegate.
 */
package unnamed;

import java.io.IOException;

public abstract class ForwardingSource implements StreamSource {
    public final StreamSource delegate;

    public ForwardingSource(StreamSource streamSource) {
        Intrinsics.checkNotNullParameter(streamSource, "delegate");
        this.delegate = streamSource;
    }

    @Override
    public long read(Buffer buffer, long j) {
        Intrinsics.checkNotNullParameter(buffer, "sink");
        return this.delegate.read(buffer, j);
    }

    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final String toString() {
        // Shows the concrete subclass name wrapped around the delegate's text, for example
        // GzipSource(delegateText).
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }
}
