/*
 * Completion handler that, given a Throwable, calls the wrapped handler and cancels the owner's
 * channel with that cause. It then passes each element still in the channel, together with the
 * cause, to onUndeliveredElement, which the constructor always sets to
 * DefaultElementHandler.INSTANCE.
 */
package unnamed;

public final class UndeliveredHandler extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> handler;
    public final ChannelOwner<Object> owner;
    public final Function2<Object, Throwable, Unit> onUndeliveredElement;

    @Override
    public final Object h(Object o) {
        Throwable cause = (Throwable) o;
        this.handler.h(cause);
        this.owner.channel.cancel(cause);
        Unit delivered;
        // drains the remaining elements and hands each one to the undelivered-element callback
        do {
            Object element = ChannelResults.getOrNull(this.owner.channel.tryReceive());
            // The loop stops at the first null from getOrNull, so a failed receive ends the drain.
            if (element == null) {
                delivered = null;
            } else {
                this.onUndeliveredElement.z(element, cause);
                delivered = Unit.a;
            }
        } while (delivered != null);
        return Unit.a;
    }

    public UndeliveredHandler(final Function1 handler, final ChannelOwner owner) {
        super(1);
        DefaultElementHandler defaultHandler = DefaultElementHandler.INSTANCE;
        this.handler = handler;
        this.owner = owner;
        this.onUndeliveredElement = (Function2<Object, Throwable, Unit>) (Function2) defaultHandler;
    }
}
