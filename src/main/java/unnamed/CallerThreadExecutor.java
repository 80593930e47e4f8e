/*
 * Executor that runs each task at once, on the calling thread, inside execute.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CallerThreadExecutor implements Executor {
	@Override
	public final void execute(Runnable runnable) {
		runnable.run();
	}
}
