/*
 * A shared ThreadFactory that names every thread it makes UpdateListenerExecutor; other thread
 * settings come from the creating thread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class UpdateThreadFactory implements ThreadFactory {
    public static final UpdateThreadFactory INSTANCE = new UpdateThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "UpdateListenerExecutor");
    }
}
