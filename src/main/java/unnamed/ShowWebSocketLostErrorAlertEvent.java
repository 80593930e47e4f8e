/*
 * Represents a UI event without state: any two instances compare equal, every instance hashes to
 * 0, and toString returns fixed text.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ShowWebSocketLostErrorAlertEvent extends UiEvent {

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowWebSocketLostErrorAlertEvent)) {
            return false;
        }
        Objects.requireNonNull((ShowWebSocketLostErrorAlertEvent) other);
        return Intrinsics.areEqual((Object) null, (Object) null);
    }

    public int hashCode() {
        return 0;
    }

    /**
     * The printed activeBtnCallback is always null.
     */
    public String toString() {
        return "ShowConnectionToWebSocketLostErrorAlertEvent(activeBtnCallback=" + null + ")";
    }
}
