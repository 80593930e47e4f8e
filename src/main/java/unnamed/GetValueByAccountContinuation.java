/*
 * A five-argument suspend function that chooses between two values by account type: a DEMO type
 * gives the first value, and any other type, null included, gives the second. invoke creates a
 * fresh continuation, stores the arguments in its fields and returns the choice at once; the
 * fourth argument is ignored, and invokeSuspend repeats the same choice.
 */
package unnamed;

@DebugMetadata(
		c = "com.common.feature.robot.api.robot.options.RobotOptionsViewModel$getValueByAccount$1",
		f = "RobotOptionsViewModel.kt",
		l = {},
		m = "invokeSuspend"
)
public final class GetValueByAccountContinuation extends SuspendLambda implements Function5 {

	@Override
	public final Object invokeSuspend(Object $result) {

		ResultKt.throwOnFailure($result);
		var demo = firstValue;
		var real = secondValue;
		var type = accountType;
		return type != ScreenState.DEMO ? real : demo;
	}

	@Override
	public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
		ScreenState type = (ScreenState) p3;
		Continuation2 completion = (Continuation2) p5;
		GetValueByAccountContinuation continuation = new GetValueByAccountContinuation(completion);
		continuation.firstValue = p1;
		continuation.secondValue = p2;
		continuation.accountType = type;
		ResultKt.throwOnFailure(Unit.INSTANCE);
		Object demo = continuation.firstValue;
		Object real = continuation.secondValue;
		return continuation.accountType != ScreenState.DEMO ? real : demo;
	}


	public Object firstValue;
	public Object secondValue;
	public ScreenState accountType;

	public GetValueByAccountContinuation(Continuation2<? super GetValueByAccountContinuation> $completion) {
		super(5, (Continuation2) $completion);
	}
}
