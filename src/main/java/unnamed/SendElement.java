/*
 * A pending send that carries one element and the sender's suspended continuation. The
 * continuation is resumed with Unit when a receiver takes the element, or with a failure when the
 * channel is closed.
 */
package unnamed;

public class SendElement<E> extends Send {
    public final E element;
    public final CancellableContinuation<Unit> cont;

    public SendElement(E element, CancellableContinuation<? super Unit> cont) {
        this.element = element;
        this.cont = (CancellableContinuation<Unit>) cont;
    }

    @Override
    public final Symbol tryResumeSend() {
        // A null from tryResume means the continuation could not be resumed, so no token is
        // returned. After a token is returned, completeResumeSend must finish the resume.
        if (cont.tryResume(Unit.INSTANCE, null) == null) {
            return null;
        }
        return ContinuationTokens.RESUME_TOKEN;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "@" + DebugStrings.getHexAddress(this) + "(" + element + ")";
    }

    @Override
    public final void completeResumeSend() {
        cont.completeResume();
    }

    @Override
    public final E getPollResult() {
        return element;
    }

    @Override
    public final void resumeSendClosed(Closed<?> closed) {
        cont.resumeWith(ResultUtils.createFailure(closed.getSendException()));
    }
}
