/*
 * Deferred action that, when invoked, hands its item to the adapter's current onItemSelected
 * callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SendItemAction extends Lambda implements Function0 {

    public final IndicatorAdapter owner;

    public final IndicatorState item;

    public SendItemAction(IndicatorAdapter indicatorAdapter, IndicatorState indicatorItem) {
        super(0);
        this.owner = indicatorAdapter;
        this.item = indicatorItem;
    }

    @Override
    public final Object invoke() {
        // The callback is fetched at invoke time, not at construction, so a callback replaced in
        // between is the one called. A null item throws NullPointerException before any call.
        Function1<IndicatorState, Unit> onItemSelected = this.owner.getOnItemSelected();
        IndicatorState item = this.item;
        Intrinsics.checkNotNullExpressionValue(item, "item");
        onItemSelected.invoke(item);
        return Unit.INSTANCE;
    }
}
