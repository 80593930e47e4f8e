/*
 * Runs the wrapped task after setting the current thread to Android background priority.
 */
package unnamed;

import android.os.Process;

public final class PriorityRunnable implements Runnable {
	public final Runnable runnable;

	public PriorityRunnable(Runnable runnable) {
		this.runnable = runnable;
	}

	@Override
	public void run() {
		Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
		runnable.run();
	}
}
