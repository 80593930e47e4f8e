/*
 * Coroutine lambda used as the combine transform in RobotInAppTutorialManager: given the flag, the
 * real value and the tutorial value, it returns the tutorial value when the flag is true and the
 * real value otherwise. Each invoke creates a fresh instance that holds the three arguments and
 * runs its body at once, since the body never suspends.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

@DebugMetadata(
		c = "com.common.feature.robot.api.robot.RobotInAppTutorialManager$selectValueFromTutorialIfNeeded$1",
		f = "RobotInAppTutorialManager.kt",
		l = {},
		m = "invokeSuspend"
)
public final class SelectValueFromTutorialContinuation extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
	public boolean useTutorial;
	public Object realValue;
	public Object tutorialValue;

	@Override
	public final Object invokeSuspend(Object result) {
		// Rethrows if the resumed result is a failure, before any value is chosen.
		ResultKt.throwOnFailure(result);
		boolean useTutorial = this.useTutorial;
		Object realValue = this.realValue;
		Object tutorialValue = this.tutorialValue;
		return useTutorial ? tutorialValue : realValue;
	}

	public SelectValueFromTutorialContinuation(Continuation continuation) {
		super(4, continuation);
	}

	@Override
	public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
		// Unboxes the flag, so a null flag throws NullPointerException; the fourth argument is the
		// caller's continuation.
		boolean useTutorial = (Boolean)p1;
		Continuation continuation = (Continuation)p4;
		SelectValueFromTutorialContinuation next = new SelectValueFromTutorialContinuation(continuation);
		next.useTutorial = useTutorial;
		next.realValue = p2;
		next.tutorialValue = p3;
		return next.invokeSuspend(Unit.INSTANCE);
	}
}
