package unnamed;

/* compiled from: TradingNotificationController.kt */
@CoroutineMetadata(c = "com.common.bot.feature.trading.api.TradingNotificationController$startUpdatingProgress$3", f = "TradingNotificationController.kt", l = {}, m = "invokeSuspend")
public final class ProgressUpdateLoop extends SuspendLambda implements Function2<Integer, Continuation2<? super Boolean>, Object> {
    public int progress;

    public ProgressUpdateLoop(Continuation2<? super ProgressUpdateLoop> continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        ProgressUpdateLoop progressUpdateLoop = new ProgressUpdateLoop((Continuation2) continuation);
        // The emitted Integer must be stored in progress before invokeSuspend reads it.
        progressUpdateLoop.progress = ((Number) obj).intValue();
        return (Continuation2<Unit>) (Continuation2) progressUpdateLoop;
    }

    @Override
    public final Object invoke(Integer num, Continuation2<? super Boolean> continuation) {
        int intValue = num.intValue();
        ProgressUpdateLoop progressUpdateLoop = new ProgressUpdateLoop((Continuation2) continuation);
        progressUpdateLoop.progress = intValue;
        return progressUpdateLoop.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the continuation resumed with a failure.
        ConcurrencyUtils.throwOnFailure(obj);
        // True keeps the loop going. For example, 99 gives true, and 100 or more gives false,
        // which stops updates.
        return Boolean.valueOf(this.progress < 100);
    }
}
