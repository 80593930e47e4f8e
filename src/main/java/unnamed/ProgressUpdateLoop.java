/*
 * Coroutine predicate that takes an Integer progress value and answers whether it is still below
 * 100. It is built as a SuspendLambda so it can be passed where a suspending (Integer) -> Boolean
 * function is expected.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The notification's progress goes on while it is under 100 (a takeWhile predicate).
 */
@DebugMetadata(c = "com.common.bot.feature.trading.api.TradingNotificationController$startUpdatingProgress$3", f = "TradingNotificationController.kt", l = {}, m = "invokeSuspend")
public final class ProgressUpdateLoop extends SuspendLambda implements Function2<Integer, Continuation<? super Boolean>, Object> {
    // Set from the argument before invokeSuspend runs; each invocation works on its own instance,
    // so calls never share this value.
    public int progress;

    public ProgressUpdateLoop(Continuation<? super ProgressUpdateLoop> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ProgressUpdateLoop progressUpdateLoop = new ProgressUpdateLoop((Continuation) continuation);
        progressUpdateLoop.progress = ((Number) obj).intValue();
        return (Continuation<Unit>) (Continuation) progressUpdateLoop;
    }

    @Override
    public final Object invoke(Integer num, Continuation<? super Boolean> continuation) {
        int intValue = num.intValue();
        ProgressUpdateLoop progressUpdateLoop = new ProgressUpdateLoop((Continuation) continuation);
        progressUpdateLoop.progress = intValue;
        // Completes at once because invokeSuspend never suspends; for example, 99 gives true and
        // 100 gives false.
        return progressUpdateLoop.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed result passed in on resumption before the comparison is made.
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(this.progress < 100);
    }
}
