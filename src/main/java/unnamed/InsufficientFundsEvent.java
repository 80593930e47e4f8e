/*
 * UI event that carries a new balance list and a button callback, with value-style equals,
 * hashCode and toString over both fields. The constructor always sets the callback to
 * DefaultProvider.INSTANCE, so two events differ only in their balance list.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class InsufficientFundsEvent extends UiEvent {
    public final List<Object> newBalance;

    public final Function0<Unit> activeBtnCallback;

    @Override
    public final String toString() {
        // The labels differ from the field names: the newBalance field is printed as
        // newDemoBalance.
        StringBuilder builder = StringBuilderFactory.create("ShowInsufficientFundsForDemoEvent(newDemoBalance=");
        builder.append(this.newBalance);
        builder.append(", activeBtnCallback=");
        builder.append(this.activeBtnCallback);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsufficientFundsEvent)) {
            return false;
        }
        InsufficientFundsEvent insufficientFundsEvent = (InsufficientFundsEvent) obj;
        // areEqual compares with equals and is null-safe, so two events with equal lists match.
        return Intrinsics.areEqual(this.newBalance, insufficientFundsEvent.newBalance) && Intrinsics.areEqual(this.activeBtnCallback, insufficientFundsEvent.activeBtnCallback);
    }

    @Override
    public final int hashCode() {
        // Balance hash times 31, plus the callback hash. Both fields must be non-null, or this
        // throws.
        return this.activeBtnCallback.hashCode() + (this.newBalance.hashCode() * 31);
    }

    public InsufficientFundsEvent(List newBalance) {
        super();
        this.newBalance = newBalance;
        this.activeBtnCallback = DefaultProvider.INSTANCE;
    }
}
