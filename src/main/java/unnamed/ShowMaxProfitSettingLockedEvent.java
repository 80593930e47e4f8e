/*
 * UI event carrying a callback for the active button and a closing action that is always
 * NoOpCallback.INSTANCE, with value-style toString, equals and hashCode over both fields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ShowMaxProfitSettingLockedEvent extends UiEvent {
    public final Function0<Unit> activeBtnCallback;
    public final Function0<Unit> closingAction;

    public ShowMaxProfitSettingLockedEvent(Function0 activeBtnCallback) {
        NoOpCallback noOp = NoOpCallback.INSTANCE;
        this.activeBtnCallback = activeBtnCallback;
        this.closingAction = noOp;
    }

    @Override
    public String toString() {
        return "ShowMaxProfitSettingLockedEvent(activeBtnCallback=" + activeBtnCallback + ", closingAction=" + closingAction + ')';
    }

    /**
     * Since closingAction is the same singleton in every instance, equality in practice turns on
     * activeBtnCallback, compared with its own equals().
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShowMaxProfitSettingLockedEvent)) {
            return false;
        } else {
            ShowMaxProfitSettingLockedEvent event = (ShowMaxProfitSettingLockedEvent) other;
            if (!Intrinsics.areEqual(this.activeBtnCallback, event.activeBtnCallback)) {
                return false;
            } else if (!Intrinsics.areEqual(this.closingAction, event.closingAction)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * A null activeBtnCallback passes the constructor and equals() but makes this throw
     * NullPointerException; for example, hashes 3 and 5 give 3*31+5=98.
     */
    @Override
    public int hashCode() {
        int result = this.activeBtnCallback.hashCode() * 31;
        return result + this.closingAction.hashCode();
    }
}
