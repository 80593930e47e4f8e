/*
 * Holds the scheduler, the clock and an initially empty raw map of runnables, with a log tag built
 * once for the class.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final String TAG = WorkLogger.tagFor("DelayedWorkTracker");
    public final Clock clock;
    public final HashMap runnables;
    public final Scheduler scheduler;

    public DelayedWorkTracker(Scheduler scheduler, Clock clock) {
        this.scheduler = scheduler;
        this.clock = clock;
        this.runnables = new HashMap<>();
    }
}
