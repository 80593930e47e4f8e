/*
 * Base sink that passes write, flush, close and timeout calls straight to a wrapped sink.
 * Subclasses may override write, flush or close to add work around the call, but timeout and
 * toString are final.
 */
package unnamed;

public abstract class ForwardingSink implements DataSink {

    public final DataSink delegate;

    public ForwardingSink(DataSink delegate) {
        NullChecks.checkParameterNotNull(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public void write(Buffer2 source, long byteCount) {
        // A null source is rejected here, before the delegate sees it.
        NullChecks.checkParameterNotNull(source, "source");
        delegate.write(source, byteCount);
    }

    @Override
    public void close() {
        delegate.close();
    }

    @Override
    public final SinkTimeout timeout() {
        return delegate.timeout();
    }

    @Override
    public void flush() {
        delegate.flush();
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "(" + delegate + ")";
    }
}
