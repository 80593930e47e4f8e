/*
 * Runnable that captures one event's name, JSON sections and timestamp, and when run passes them
 * unchanged to its recorder's record method.
 */
package unnamed;

import org.json.JSONObject;

public final class EventTask implements Runnable {
    public final JSONObject context;
    public final JSONObject extras;
    public final String eventName;
    public final JSONObject meta;
    public final JSONObject payload;
    public final JSONObject tags;
    public final long timestamp;
    public final boolean urgent;
    public final EventRecorder owner;

    public EventTask(EventRecorder owner, String eventName, JSONObject payload, JSONObject extras, JSONObject meta, JSONObject context, JSONObject tags, long timestamp) {
        this.owner = owner;
        this.eventName = eventName;
        this.payload = payload;
        this.extras = extras;
        this.meta = meta;
        this.context = context;
        this.tags = tags;
        this.timestamp = timestamp;
        // This constructor always sets urgent to false, so record always receives false from these
        // tasks.
        this.urgent = false;
    }

    @Override
    public final void run() {
        // The disabled check runs when the task runs, not when it is created, so a recorder
        // disabled in between records nothing.
        if (CrashGuard.isDisabled(this.owner.instanceKey)) {
            return;
        }
        owner.record(this.eventName, this.payload, this.extras, this.meta, this.context, this.tags, this.timestamp, this.urgent);
    }
}
