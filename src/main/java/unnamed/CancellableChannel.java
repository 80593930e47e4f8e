/*
 * Wraps a channel inside a coroutine job so that cancelling the job also cancels the channel.
 * Send, receive, close and close-handler calls go straight to the wrapped channel. Both cancel
 * paths first turn the cause into a CancellationException, cancel the channel with it, then cancel
 * the coroutine itself with that same exception.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public class CancellableChannel<E> extends CoroutineBase<Unit> implements ChannelConfig<E> {
    /**
     * Receives every data operation; this class keeps no elements of its own.
     */
    public final ChannelConfig<E> channel;

    public CancellableChannel(CoroutineContext coroutineContext, ChannelConfig<E> channelConfig, boolean initParentJob, boolean active) {
        super(coroutineContext, initParentJob, active);
        this.channel = channelConfig;
    }

    @Override
    public final void cancelInternal(Throwable th) {
        // The channel is cancelled before the job, and both get the one exception built from the
        // cause.
        CancellationException cancellation = toCancellationException(th, null);
        this.channel.cancel(cancellation);
        cancelCoroutine(cancellation);
    }

    @Override
    public boolean close(Throwable th) {
        // Closing touches only the channel; unlike cancel, the coroutine job is left as it is.
        return this.channel.close(th);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        // A job that is already cancelled returns at once, so repeated calls do not cancel the
        // channel again.
        if (isCancelled()) {
            return;
        }
        // A null cause is replaced by a job exception that refers to this coroutine, so the
        // channel never gets a null cause from here.
        if (cancellationException == null) {
            cancellationException = new JobCancellationException(cancellationExceptionMessage(), null, this);
        }
        CancellationException cancellation = toCancellationException(cancellationException, null);
        this.channel.cancel(cancellation);
        cancelCoroutine(cancellation);
    }

    @Override
    public final void invokeOnClose(ParamFunction<? super Throwable, Unit> handler) {
        this.channel.invokeOnClose(handler);
    }

    @Override
    public final Object receiveCatching(StatefulView<? super ChannelResult<? extends E>> continuation) {
        return this.channel.receiveCatching(continuation);
    }

    @Override
    public Object send(E element, StatefulView<? super Unit> continuation) {
        return this.channel.send(element, continuation);
    }

    @Override
    public final Object tryReceive() {
        return this.channel.tryReceive();
    }

    @Override
    public Object trySend(E element) {
        return this.channel.trySend(element);
    }

    @Override
    public final boolean isClosed() {
        return this.channel.isClosed();
    }
}
