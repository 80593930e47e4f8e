/*
 * Runnable that raises the thread running it to maximum priority; only that thread is affected.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public class ThreadPriorityRunnable implements Runnable {

  @Override
  public void run() {
    Thread thread = Thread.currentThread();
    Intrinsics.checkNotNullExpressionValue(thread, "Thread.currentThread()");
    thread.setPriority(Thread.MAX_PRIORITY);
  }
}
