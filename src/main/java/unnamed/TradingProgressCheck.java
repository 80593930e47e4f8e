/*
 * Suspend-lambda object that takes an int and yields whether it is positive. create and apply each
 * copy the argument's intValue into count on a fresh instance, and invokeSuspend passes its input
 * to ConcurrencyUtils.throwOnFailure before returning count > 0.
 */
package unnamed;

@SuspendDebugInfo(c = "com.common.bot.feature.trading.api.TradingNotificationController$startUpdatingProgress$2", f = "TradingNotificationController.kt", l = {}, m = "invokeSuspend")
public final class TradingProgressCheck extends IndexedLambda implements BinaryFunction {
    public int count;

    public TradingProgressCheck(StatefulView<? super TradingProgressCheck> completion) {
        super(2, (StatefulView) completion);
    }

    @Override
    public final StatefulView<Unit> create(Object obj, StatefulView<?> statefulView) {
        TradingProgressCheck s = new TradingProgressCheck((StatefulView) statefulView);
        s.count = ((Number) obj).intValue();
        return (StatefulView<Unit>) (StatefulView) s;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Builds a new instance instead of reusing this one, so count on the receiver is left
        // untouched; an argument of 0 yields false and 3 yields true.
        TradingProgressCheck s = new TradingProgressCheck((StatefulView) obj2);
        s.count = ((Number) obj).intValue();
        ConcurrencyUtils.throwOnFailure(Unit.INSTANCE);
        return s.count > 0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ConcurrencyUtils.throwOnFailure(obj);
        return count > 0;
    }
}
