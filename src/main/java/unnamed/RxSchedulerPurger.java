/*
 * Keeps a registry of single-thread scheduled executors and, when purging is enabled, periodically
 * purges cancelled tasks from them on one shared executor. Settings come from system properties,
 * read once in the static initializer. create registers each executor it makes, and PurgeTask
 * walks the registry, dropping executors that have shut down.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Properties;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class RxSchedulerPurger {
    public static final AtomicReference<ScheduledExecutorService> purgeExecutor = new AtomicReference<>();
    public static final ConcurrentHashMap<ScheduledThreadPoolExecutor, Object> executorRegistry = new ConcurrentHashMap<>();
    public static final boolean purgeEnabled;
    public static final int purgePeriodSeconds;

    public static final class PurgeTask implements Runnable {
        @Override // java.lang.Runnable
        public final void run() {
            // Iterates over a copy of the keys, so entries can be removed from the map during the
            // loop.
            for (ScheduledThreadPoolExecutor executor : new ArrayList<>(RxSchedulerPurger.executorRegistry.keySet())) {
                if (executor.isShutdown()) {
                    RxSchedulerPurger.executorRegistry.remove(executor);
                    continue;
                }
                executor.purge();
            }
        }
    }

    static {
        Properties properties = System.getProperties();
        // An absent rx2.purge-enabled means enabled. Any value other than true, ignoring case,
        // disables purging.
        boolean bValueOf = properties.containsKey("rx2.purge-enabled") ? Boolean.parseBoolean(properties.getProperty("rx2.purge-enabled")) : true;
        int iF = 1;
        // The period is parsed only when purging is enabled. An absent or non-numeric value keeps
        // 1 second, and the value serves as both the initial delay and the period.
        if (bValueOf && properties.containsKey("rx2.purge-period-seconds")) {
            try {
                iF = Integer.parseInt(properties.getProperty("rx2.purge-period-seconds"));
            } catch (NumberFormatException e) {
            }
        }
        purgeEnabled = bValueOf;
        purgePeriodSeconds = iF;

        if (bValueOf) {
            while (true) {
                ScheduledExecutorService exec = purgeExecutor.get();
                if (exec != null) {
                    break;
                }
                ScheduledExecutorService exec2 = Executors.newScheduledThreadPool(1, new NamedThreadFactory2("RxSchedulerPurge"));
                if (purgeExecutor.compareAndSet(exec, exec2)) {
                    RxSchedulerPurger.PurgeTask task = new RxSchedulerPurger.PurgeTask();
                    int purgeTaskDelay = purgePeriodSeconds;
                    // A period of zero or less makes scheduleAtFixedRate throw
                    // IllegalArgumentException, which fails initialization of this class.
                    exec2.scheduleAtFixedRate(task, (long) purgeTaskDelay, (long) purgeTaskDelay, TimeUnit.SECONDS);
                    break;
                }
                // another thread installed its executor first
                exec2.shutdownNow();
            }
        }
    }

    public static ScheduledExecutorService create(ThreadFactory threadFactory) {
        ScheduledExecutorService scheduledExecutorServiceNewScheduledThreadPool = Executors.newScheduledThreadPool(1, threadFactory);
        // When purging is disabled, executors are returned unregistered. The map value is the
        // executor itself and is only a presence marker; no shown code reads it.
        if (purgeEnabled && (scheduledExecutorServiceNewScheduledThreadPool instanceof ScheduledThreadPoolExecutor)) {
            executorRegistry.put((ScheduledThreadPoolExecutor) scheduledExecutorServiceNewScheduledThreadPool, scheduledExecutorServiceNewScheduledThreadPool);
        }
        return scheduledExecutorServiceNewScheduledThreadPool;
    }
}
