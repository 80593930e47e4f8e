/*
 * Retry action for a connection error: when invoked it launches ConnectionErrorContinuation for
 * the owning launch step on the IO dispatcher, inside that step's coroutine scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ErrorRetryAction extends Lambda<Unit> implements Function0<Unit> {
    public final LaunchAppSecondStep owner;

    public ErrorRetryAction(LaunchAppSecondStep launchAppSecondStep) {
        super(0);
        this.owner = launchAppSecondStep;
    }

    @Override
    public final Unit invoke() {
        LaunchAppSecondStep launchAppSecondStep = this.owner;
        CoroutineScope coroutineScope = launchAppSecondStep.scope;
        // The scope is a late-initialized property; invoking before it is set throws
        // UninitializedPropertyAccessException, and the throw null after that call is never
        // reached.
        if (coroutineScope != null) {
            BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ConnectionErrorContinuation(launchAppSecondStep));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("scope");
        throw null;
    }
}
