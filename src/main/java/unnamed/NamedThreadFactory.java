/*
 * Creates threads from the platform's default factory, wraps each task in a ThreadRunnable and
 * names each thread with the prefix plus a counter value.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Thread factory that assigns custom prefix to thread names.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String prefix;
    public final AtomicLong counter;

    public NamedThreadFactory(String prefix, AtomicLong counter) {
        this.prefix = prefix;
        this.counter = counter;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = Executors.defaultThreadFactory().newThread(new ThreadRunnable(r));
        // getAndIncrement gives each thread a distinct number even under concurrent calls. With
        // prefix "io-" and the counter at 0, threads are named io-0, io-1 and so on. The counter
        // is passed in, so it may be shared with other factories.
        thread.setName(prefix + counter.getAndIncrement());
        return thread;
    }
}
