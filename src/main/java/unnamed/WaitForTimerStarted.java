package unnamed;

/**
 * Suspend lambda that takes a timer count and returns whether it is positive.
 */
@DebugMetadata(c = "com.common.feature.robot.api.robot.shared.RobotTrading$waitForTimerStarted$2", f = "RobotTrading.kt", l = {}, m = "invokeSuspend")
public final class WaitForTimerStarted extends SuspendLambda implements Function2 {
    public int timerCount;

    public WaitForTimerStarted(Continuation2<? super WaitForTimerStarted> continuation) {
        super(2, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call builds a fresh instance, so separate calls never share timerCount.
        return ((WaitForTimerStarted) create(Integer.valueOf(((Number) obj).intValue()), (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        WaitForTimerStarted waitForTimerStarted = new WaitForTimerStarted((Continuation2) continuation);
        waitForTimerStarted.timerCount = ((Number) obj).intValue();
        return (Continuation2<Unit>) (Continuation2) waitForTimerStarted;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure, before the count is checked.
        ResultKt.throwOnFailure(obj);
        // A count of 0 or less gives false. A count of 1 gives true.
        return this.timerCount > 0;
    }
}
