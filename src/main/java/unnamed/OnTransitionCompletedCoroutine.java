/*
 * Coroutine body that flips the view model's auth state. invoke builds a fresh instance and runs
 * invokeSuspend at once, returning Unit without suspending; create performs the same setup for the
 * coroutine machinery. invokeSuspend checks its resume value for failure, then updates state with
 * a compare-and-set retry loop.
 */
package unnamed;

@CoroutineDebugInfo(c = "com.common.bot.registrationapi.registrationandlogin.RegistrationAndLoginViewModel$onTransitionCompleted$1", f = "RegistrationAndLoginViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnTransitionCompletedCoroutine extends SuspendBlock implements BinaryFunction {
    public final RegistrationAndLoginViewModel viewModel;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        OnTransitionCompletedCoroutine coroutine = new OnTransitionCompletedCoroutine(this.viewModel, (SuspendContinuation) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final SuspendContinuation<UnitValue> create(Object obj, SuspendContinuation<?> continuation) {
        return (SuspendContinuation<UnitValue>) (SuspendContinuation) new OnTransitionCompletedCoroutine(this.viewModel, (SuspendContinuation) continuation);
    }

    public OnTransitionCompletedCoroutine(RegistrationAndLoginViewModel registrationAndLoginViewModel, SuspendContinuation<? super OnTransitionCompletedCoroutine> continuation) {
        super(2, (SuspendContinuation) continuation);
        this.viewModel = registrationAndLoginViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        StateHolder stateHolder;
        Object current;
        AuthState authState;
        // A failed resume value stops the block here, before any state is read.
        ResultChecks.throwOnFailure(obj);
        stateHolder = this.viewModel.state;
        // Swap LOGIN and REGISTRATION atomically; other states are kept.
        do {
            current = stateHolder.getValue();
            authState = (AuthState) current;
            // Ordinal 2 becomes LOGIN and ordinal 3 becomes REGISTRATION. Any other state is
            // written back exactly as read, so the set leaves it unchanged.
            int ordinal = authState.ordinal();
            if (ordinal != 2) {
                if (ordinal == 3) {
                    authState = AuthState.REGISTRATION;
                }
            } else {
                authState = AuthState.LOGIN;
            }
        } while (!stateHolder.compareAndSet(current, authState));
        return UnitValue.INSTANCE;
    }
}
