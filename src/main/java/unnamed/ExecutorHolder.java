/*
 * Shares two executors: one passes each task to nt6.k, and the other runs tasks immediately on the
 * caller's thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorHolder {

    public static final Executor HANDLER_EXECUTOR = new Executor() {
        @Override
        public final void execute(Runnable r) {
            nt6.k(r);
        }
    };
    public static final DirectExecutor DIRECT_EXECUTOR = new DirectExecutor();

}
