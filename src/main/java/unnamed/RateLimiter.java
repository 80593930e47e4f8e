package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Locale;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Throttles crash-report sends. One worker runs the queued send tasks, and each task waits longer
 * as tokens grow while the queue stays full.
 */
public final class RateLimiter {

    // Configuration values and the shared event counter.
    public final double ratePerMinute;
    public final double growthFactor;
    public final long intervalMillis;
    public final MultiStore eventCounter;

    // The transport, and the queue and executor built from the configuration.
    public final ReportTransport<CrashReport> transport;
    public final int capacity;
    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;

    // The amount of earned or lost tokens at this point in time.
    public int tokens;

    // Stores the timestamp in millis when we last updated the amount of tokens.
    public long lastUpdateMillis;


    /**
     * Create a new RateLimiter using the specified configuration.
     */
    public RateLimiter(final ReportTransport<CrashReport> transport, final AppSettings config,
                       final MultiStore eventCounter) {
        this.ratePerMinute = config.ratePerMinute;
        this.growthFactor = config.growthFactor;
        // This must be positive, because updateTokens divides by it and a zero interval throws
        // ArithmeticException there.
        this.intervalMillis = config.intervalSeconds * 1000L;
        this.transport = transport;
        this.eventCounter = eventCounter;

        // Queue size is the rate truncated, so 2.5 gives 2. A rate below 1 gives 0, which
        // ArrayBlockingQueue rejects with IllegalArgumentException.
        capacity = (int) this.ratePerMinute;

        queue = new ArrayBlockingQueue<>(capacity);
        // A single worker runs queued tasks one at a time, in arrival order.
        executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, queue);
        tokens = 0;
        lastUpdateMillis = 0;
    }

    /**
     * Calculated the amount of tokens at this point in time based on the passed amount of time.
     *
     * @return The amount of tokens at this point in time.
     */
    public final int updateTokens() {
        // The first call only stamps the clock, so it counts zero elapsed intervals.
        if (lastUpdateMillis == 0) {
            lastUpdateMillis = System.currentTimeMillis();
        }

        // Counts whole intervals since the last change; 25 s elapsed with a 10 s interval gives 2.
        final int reportsToBeCheckedBack = (int) ((System.currentTimeMillis() - lastUpdateMillis) / intervalMillis);
        final int tokens;
        // A full queue earns one token per interval, up to 100; otherwise tokens drain toward 0.
        if (queue.size() == capacity) {
            tokens = Math.min(100, this.tokens + reportsToBeCheckedBack);
        } else {
            tokens = Math.max(0, this.tokens - reportsToBeCheckedBack);
        }

        // The timestamp moves only when the count changes, so partial intervals keep adding up
        // until they change it.
        if (this.tokens != tokens) {
            this.tokens = tokens;
            lastUpdateMillis = System.currentTimeMillis();
        }

        return tokens;
    }

    /**
     * Schedule the passed report on the transport.
     *
     * @param report the report to ke handled.
     * @param tcs    the TaskCompletionSource that stores the success.
     */
    public final void enqueue(final SessionReport report, final TaskCompletionSource<SessionReport> tcs) {
        report.getId();

        Log.isLoggable("FirebaseCrashlytics", 3);

        final CrashReport tr = report.getReport();
        TransportEvent event = new TransportEvent<>(tr, Priority.HIGHEST);
        SendCallback callback = new SendCallback(tcs, report);
        ((DefaultTransport) transport).schedule(event, callback);
    }

    /**
     * A single send task: schedules the report, then sleeps for the computed delay.
     */
    public final class SendTask implements Runnable {

        public final SessionReport report;
        public final TaskCompletionSource<SessionReport> source;

        SendTask(final SessionReport report, final TaskCompletionSource<SessionReport> source) {
            this.report = report;
            this.source = source;
        }

        @Override
        public final void run() {
            enqueue(report, source);
            ((AtomicInteger) eventCounter.state).set(0);
            // After enqueuing, this task slot sleeps for a delay that grows with the tokens,
            // capped at one hour.
            final double delay =
                    Math.min(3600000d, (60d * 1000d) / ratePerMinute
                            * Math.pow(growthFactor, updateTokens()));

            String.format(Locale.US, "%.2f", delay / 1000);
            report.getId();

            Log.isLoggable("FirebaseCrashlytics", 3);

            // Truncated to whole milliseconds; a rate of 60, a growth factor of 2 and 3 tokens
            // give 1000 * 2^3 = 8000 ms.
            long time = (long) (delay);
            try {
                // Sleeping holds the only worker, so the next queued report waits out this delay.
                // An interrupt just ends the wait early.
                Thread.sleep(time);
            } catch (InterruptedException e) {
            }
        }
    }
}
