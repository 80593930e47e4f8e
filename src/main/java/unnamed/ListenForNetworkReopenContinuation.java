/*
 * Holds the suspended state of listenForNetworkReopen in the trading notification controller:
 * result keeps the value passed on resume, and label keeps its state. invokeSuspend stores the
 * result, sets the sign bit of label, and calls the function again with this same continuation.
 */
package unnamed;

@DebugMetadata(c = "com.common.bot.feature.trading.api.TradingNotificationController", f = "TradingNotificationController.kt", l = {72}, m = "listenForNetworkReopen")
public final class ListenForNetworkReopenContinuation extends ContinuationHolder {
    public Object result;
    public int label;
    public final TradingNotificationController controller;

    public ListenForNetworkReopenContinuation(TradingNotificationController $receiver, StatefulView<? super ListenForNetworkReopenContinuation> $completion) {
        super($completion);
        this.controller = $receiver;
    }

    @Override // unnamed.ContinuationHolder
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return TradingNotificationController.listenForNetworkReopen(this.controller, this);
    }
}
