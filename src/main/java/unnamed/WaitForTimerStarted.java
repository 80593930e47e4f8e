/*
 * Coroutine predicate that takes a timer count and yields true when the count is above zero.
 * invoke builds a fresh instance through create, which stores the count, and then runs
 * invokeSuspend on it. invokeSuspend returns at once without suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.common.feature.robot.api.robot.shared.RobotTrading$waitForTimerStarted$2", f = "RobotTrading.kt", l = {}, m = "invokeSuspend")
public final class WaitForTimerStarted extends SuspendLambda implements Function2<Object, Object, Object> {
    public int timerCount;

    public WaitForTimerStarted(Continuation<? super WaitForTimerStarted> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a Number; its int value is boxed again before create reads
        // it.
        return ((WaitForTimerStarted) (Object) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        WaitForTimerStarted waitForTimerStarted = new WaitForTimerStarted((Continuation) continuation);
        // The count is stored on the new instance, not on this one, so each call keeps its own
        // state.
        waitForTimerStarted.timerCount = ((Number) obj).intValue();
        return (Continuation<Unit>) (Continuation) waitForTimerStarted;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result carries a failure, before the count is checked.
        ResultKt.throwOnFailure(obj);
        // A count of 0 or -1 gives false; a count of 1 gives true.
        return this.timerCount > 0;
    }
}
