/*
 * One click-listener class serving two cases picked by kind, with target and payload stored
 * untyped and cast in the chosen branch.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import android.view.View;

public final class ClickDelegate implements View.OnClickListener {
    // 0: strategy item click, anything else: trading asset click
    public final int kind;
    public final Object target;
    public final Object payload;

    @Override public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Kind 0 needs target to be a Function1 and payload a TradingStrategyUi; other
                // types throw ClassCastException here.
                Function1 function1 = (Function1) this.target;
                TradingStrategyUi tradingstrategyui = (TradingStrategyUi) this.payload;
                Intrinsics.checkNotNullParameter(function1, "$onItemClick");
                Intrinsics.checkNotNullParameter(tradingstrategyui, "$item");
                function1.invoke(tradingstrategyui);
                return;
            }
            default: {
                // Every other kind needs an IndicatorViewHolder and a TradingAsset, and forwards
                // the asset to the holder's onItemClick.
                IndicatorViewHolder indicatorviewholder = (IndicatorViewHolder) this.target;
                TradingAsset tradingasset = (TradingAsset) this.payload;
                IntRange intrange = IndicatorViewHolder.HIGH_RANGE;
                Intrinsics.checkNotNullParameter(indicatorviewholder, "this$0");
                Intrinsics.checkNotNullParameter(tradingasset, "$tradingAsset");
                indicatorviewholder.onItemClick.invoke(tradingasset);
            }
        }
    }

    /**
     * Argument order is target, payload, then kind.
     */
    public ClickDelegate(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }
}
