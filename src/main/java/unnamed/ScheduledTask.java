/*
 * The base for named tasks. Subclasses supply computeDelay, and toString returns the name.
 */
package unnamed;

public abstract class ScheduledTask {
    public final String name;
    public final boolean repeats;

    public TaskQueue owner;
    public long lastRunMillis;

    public abstract long computeDelay();

    public ScheduledTask(String name, boolean repeats) {
        // A null name is rejected here. lastRunMillis always starts at -1.
        Checks.checkParameter(name, "name");
        this.name = name;
        this.repeats = repeats;
        this.lastRunMillis = -1;
    }

    @Override
    public final String toString() {
        return this.name;
    }

}
