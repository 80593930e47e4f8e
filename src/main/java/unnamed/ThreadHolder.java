package unnamed;

/**
 * ThreadProvider that always returns the thread given at construction.
 */
public final class ThreadHolder extends ThreadProvider {
   public final Thread thread;

   @Override
   public final Thread getThread() {
      return this.thread;
   }

   public ThreadHolder(Thread thread) {
      super();
      this.thread = thread;
   }
}
