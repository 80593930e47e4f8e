/*
 * Subscriber base that keeps at most one upstream subscription in an atomic reference. The first
 * one delivered is stored and asked for an unbounded amount, any later one is cancelled, and
 * invoke cancels whatever is stored.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ReactiveSubscriber<T> implements ResultCallback5<T>, Callback5 {
    public final AtomicReference<Upstream> subscription = new AtomicReference<>();

    @Override
    public final void onResult(Upstream next) {
        AtomicReference<Upstream> current = subscription;
        final Class<? extends ReactiveSubscriber> type = getClass();
        Objects.requireNonNull(next, "next is null");
        boolean accepted;
        if (!current.compareAndSet(null, next)) {
            next.cancel();
            // A second subscription is reported as an error only when the stored one is not the
            // cancelled marker, so a subscription arriving after cancellation is dropped without
            // an error.
            if (current.get() != SubscriptionStates.CANCELLED) {
                RxErrors.onError(new InvalidStateException("It is not allowed to subscribe with a(n) " + type
                        .getName() + " multiple times. Please create a fresh instance of " + type
                        .getName() + " and subscribe that to the target source instead."));
            }

            accepted = false;
        } else {
            accepted = true;
        }

        if (accepted) {
            this.requestMax();
        }

    }

    public void requestMax() {
        this.subscription.get().request(Long.MAX_VALUE);
    }

    @Override
    public final void invoke() {
        SubscriptionStates.cancel(subscription);
    }
}
