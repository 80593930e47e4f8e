/*
 * Receives an operation's outcome: a failure, a success value, or an update.
 */
package unnamed;

public interface ResultCallback<T> {
    void onFailure(CallbackError error);
    void onSuccess(T value);
    void onUpdate(T value);
}
