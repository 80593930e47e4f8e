/*
 * UI event for an error alert. It carries the reason as text or as a string resource id, plus a
 * callback for the passive button, and bases equality, hashing and printing on all three values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ShowErrorStartingRobotAlertEvent extends UiEvent {

    public final String reason;

    public final Integer reasonResId;

    public final Function0<Unit> passiveBtnCallback;

    /**
     * Mask 7 sets all three defaults: an empty reason, no resource id and the default callback.
     */
    public ShowErrorStartingRobotAlertEvent() {
        this(null, null, 7);
    }

    /**
     * The reason as a text or a string resource; the passive button only closes the alert.
     */
    public ShowErrorStartingRobotAlertEvent(String reason, Integer reasonResId) {
        this(reason, reasonResId, 4);
    }

    /**
     * The callback never comes from the caller; it depends on the mask alone.
     */
    public ShowErrorStartingRobotAlertEvent(String reason, Integer reasonResId, int mask) {
        // Bits of mask select the default value for each argument
        reason = (mask & 1) != 0 ? "" : reason;
        reasonResId = (mask & 2) != 0 ? null : reasonResId;
        DefaultPassiveBtnCallback passiveBtnCallback = (mask & 4) != 0 ? DefaultPassiveBtnCallback.INSTANCE : null;

        // Defaults are applied first, so a null reason is rejected unless bit 1 replaced it, and
        // the two-argument constructor does not set bit 1.
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(passiveBtnCallback, "passiveBtnCallback");
        this.reason = reason;
        this.reasonResId = reasonResId;
        this.passiveBtnCallback = passiveBtnCallback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowErrorStartingRobotAlertEvent)) {
            return false;
        }
        ShowErrorStartingRobotAlertEvent other = (ShowErrorStartingRobotAlertEvent)obj;
        if (!Intrinsics.areEqual(this.reason, other.reason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reasonResId, other.reasonResId)) {
            return false;
        }
        // Callbacks are compared with their own equals, so two events that both use the default
        // callback instance match.
        return Intrinsics.areEqual(this.passiveBtnCallback, other.passiveBtnCallback);
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * (31 * reason + id) + callback, with a null id counting as 0; for
        // example, hashes 2, null and 5 give 31 * 62 + 5 = 1927.
        int i = this.reason.hashCode();
        Integer integer = this.reasonResId;
        int j = integer == null ? 0 : integer.hashCode();
        return this.passiveBtnCallback.hashCode() + ((j + i * 0x1F) * 0x1F);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilderFactory.create("ShowErrorStartingRobotAlertEvent(reason=");
        builder.append(this.reason);
        builder.append(", reasonResId=");
        builder.append(this.reasonResId);
        builder.append(", passiveBtnCallback=");
        builder.append(this.passiveBtnCallback);
        builder.append(')');
        return builder.toString();
    }
}
