/*
 * Resumption state for listenForTradingEvent in TradingNotificationController. It keeps the last
 * result and the state label, and invokeSuspend re-enters collectTraderEvents with itself as the
 * continuation, so the call resumes from the saved label.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
	c = "com.common.bot.feature.trading.api.TradingNotificationController", 
	f = "TradingNotificationController.kt", 
	l = 80, 
	m = "listenForTradingEvent")

public final class ListenForTradingEventContinuation extends ContinuationHolder {

    public Object result;
    public int label;
    public final TradingNotificationController controller;

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored before re-entry so that the resumed function can read it from this
        // object.
        this.result = obj;
        // Sign bit marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        TradingNotificationController
			.collectTraderEvents(controller, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public ListenForTradingEventContinuation(TradingNotificationController controller, 
									  Continuation2<? super ListenForTradingEventContinuation> continuation) {
        super((Continuation2) continuation);
        this.controller = controller;
    }
}
