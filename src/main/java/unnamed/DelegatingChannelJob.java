/*
 * Job that pairs a delegate job with a byte stream channel and forwards every job and context
 * operation to the delegate unchanged. minusKey, get, plus and the three-argument completion
 * registration first check their argument for null and throw before the delegate is called. The
 * one-argument registration and the other methods forward without checks.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class DelegatingChannelJob implements CoroutineJob, ByteChannelJob {
    public final CoroutineJob delegate;
    public final ByteStreamChannel channel;

    public DelegatingChannelJob(CoroutineJob delegate, ByteStreamChannel channel) {
        this.delegate = delegate;
        this.channel = channel;
    }

    @Override
    public final String toString() {
        // Renders as "ChannelJob[", then the delegate's text, then "]".
        return StringBuilders.of("ChannelJob[").append(delegate).append(']').toString();
    }

    @Override
    public final CompletionHandle invokeOnCompletion(UnaryFunction<? super Throwable, UnitResult> handler) {
        return delegate.invokeOnCompletion(handler);
    }

    @Override
    public final CancellationException getCancellationException() {
        return delegate.getCancellationException();
    }

    @Override
    public final Object join(Resumable<? super UnitResult> continuation) {
        return delegate.join(continuation);
    }

    @Override
    public final ItemSequence<CoroutineJob> getChildren() {
        return delegate.getChildren();
    }

    @Override
    public final <R> R fold(R initial, BinaryFunction<? super R, ? super JobContext.Member, ? extends R> operation) {
        return delegate.fold(initial, operation);
    }

    @Override
    public final JobContext minusKey(JobContext.MemberKey<?> key) {
        Checks.checkParameterNotNull(key, "key");
        // The result is whatever the delegate returns, not a wrapper, so the channel pairing does
        // not carry into the reduced context.
        return delegate.minusKey(key);
    }

    @Override
    public final JobContext.MemberKey<?> getKey() {
        // Reporting the delegate's key makes lookups by key treat this wrapper and the delegate as
        // the same kind of element.
        return delegate.getKey();
    }

    @Override
    public final boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public final boolean isActive() {
        return delegate.isActive();
    }

    @Override
    public final <E extends JobContext.Member> E get(JobContext.MemberKey<E> key) {
        Checks.checkParameterNotNull(key, "key");
        return delegate.get(key);
    }

    @Override
    public final void cancel(CancellationException cause) {
        delegate.cancel(cause);
    }

    @Override
    public final JobContext plus(JobContext context) {
        Checks.checkParameterNotNull(context, "context");
        // As with minusKey, the combined context is built by the delegate, not by this wrapper.
        return delegate.plus(context);
    }

    @Override
    public final CompletionHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, UnaryFunction<? super Throwable, UnitResult> handler) {
        Checks.checkParameterNotNull(handler, "handler");
        return delegate.invokeOnCompletion(onCancelling, invokeImmediately, handler);
    }

    @Override
    public final boolean start() {
        return delegate.start();
    }

    @Override
    public final ChildLink attachChild(ChildTask child) {
        return delegate.attachChild(child);
    }
}
