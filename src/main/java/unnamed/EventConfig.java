/*
 * Immutable pair of an event name and an active flag, with value equality, a hash and a debug
 * string over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EventConfig {

    public final String eventName;
    public final boolean isActive;

    public EventConfig(
            String eventName,
            boolean isActive
    ) {
        // Rejects a null name at construction, which lets hashCode call eventName.hashCode without
        // a guard.
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        this.eventName = eventName;
        this.isActive = isActive;
    }

    @Override
    public final String toString() {
        final StringBuilder sb;
        sb = new StringBuilder();
        sb.append("EventConfig(eventName=");
        sb.append(eventName);
        sb.append(", isActive=");
        sb.append(isActive);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EventConfig)) {
            return false;
        }
        EventConfig other = (EventConfig) o;
        if (!Intrinsics.areEqual(eventName, other.eventName)) {
            return false;
        }
        if (isActive != other.isActive) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: name "a" (hash 97) gives 97*31+1 = 3008 when active and 3007 when inactive.
        return eventName.hashCode() * 31 + (isActive ? 1 : 0);
    }

}
