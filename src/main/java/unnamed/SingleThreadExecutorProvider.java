/*
 * Provider whose get wraps a newly created single-thread executor in ExecutorWrapper on every
 * call, so each call yields a separate worker thread; SingletonHolder keeps one shared provider.
 */
package unnamed;

import java.util.concurrent.Executors;

public final class SingleThreadExecutorProvider implements InstanceProvider {
    @Override
    public final Object get() {
        return new ExecutorWrapper(Executors.newSingleThreadExecutor());
    }

    public static final class SingletonHolder {
        public static final SingleThreadExecutorProvider INSTANCE;

        static {
            INSTANCE = new SingleThreadExecutorProvider();
        }

    }
}
