/*
 * Wraps a no-argument callback as a scheduled task: computing its delay runs the callback, then
 * yields -1.
 */
package unnamed;

public final class CallbackTask extends ScheduledTask {
   public final Function0<Unit> callback;

   public CallbackTask(String id, Function0 callback) {
      super(id, true);
      this.callback = callback;
   }

   @Override
   public final long computeDelay() {
      this.callback.invoke();
      return -1L;
   }
}
