package unnamed;

/**
 * Channel that can poll, send while suspending, or try to send.
 */
public interface SuspendingChannel<T> {
   Object poll();

   Object sendItem(T value, SuspendCallback<? super T> continuation);

   Object trySendItem(T value, SuspendCallback<? super Boolean> continuation);
}
