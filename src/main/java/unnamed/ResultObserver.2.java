/*
 * Callback contract for an operation that yields one value. It receives a subscription handle plus
 * success, error and completion signals.
 */
package unnamed;

public interface ResultObserver<T> {
    void onError(Throwable throwable);

    void onSubscribe(SubscriptionHandle handle);

    void onComplete();

    void onSuccess(T value);
}
