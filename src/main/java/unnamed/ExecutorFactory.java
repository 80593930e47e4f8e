/*
 * Builds a single-thread executor whose threads come from a NamedThreadFactory given the label and
 * a counter, and registers a JVM shutdown hook that runs a ShutdownTask for that executor.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class ExecutorFactory {

    public static ExecutorService newNamedSingleThreadExecutor(
            String label
    ) {
        final AtomicLong counter;
        // Each call creates its own counter, starting at 1, for its thread factory.
        counter = new AtomicLong(
                1L
        );
        final ThreadFactory factory = new NamedThreadFactory(
                label,
                counter
        );
        final ThreadPoolExecutor.DiscardPolicy target;
        // DiscardPolicy drops rejected tasks silently instead of throwing
        // RejectedExecutionException; with an unbounded queue, rejection happens only after
        // shutdown.
        target = new ThreadPoolExecutor.DiscardPolicy();
        // One core thread and one maximum thread over an unbounded queue, so tasks run one at a
        // time in submission order; the zero keep-alive has no effect while core equals max.
        final ThreadPoolExecutor thread = new ThreadPoolExecutor(
                1,
                1,
                0L,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue(),
                factory,
                target
        );
        // Wrapping hides the ThreadPoolExecutor setters, so callers cannot resize or reconfigure
        // the pool.
        final ExecutorService returns = Executors.unconfigurableExecutorService(
                thread
        );
        final TimeUnit unit;
        unit = TimeUnit.SECONDS;
        Runnable runnable = new ShutdownTask(
                label,
                returns
        );
        String threadName = StringConcat.<String>concat(
                "Crashlytics Shutdown Hook for ",
                label
        );
        Thread temp = new Thread(
                runnable,
                threadName
        );
        // The JVM starts the hook thread only when it begins shutting down.
        Runtime.getRuntime().addShutdownHook(
                temp
        );
        return returns;
    }

}
