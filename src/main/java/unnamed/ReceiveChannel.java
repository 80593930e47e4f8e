/*
 * Receiving side of a channel: a suspending receive that yields a ChannelResult, a non-suspending
 * poll, and cancel with a cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface ReceiveChannel<E> {
    Object receiveSuspend(Continuation<? super ChannelResult<? extends E>> cont);
    Object pollValue();

    void cancel(CancellationException cause);
}
