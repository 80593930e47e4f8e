package unnamed;

public final class ErrorRetryAction extends LambdaImpl implements Function0 {
    public final LaunchAppSecondStep owner;

    public ErrorRetryAction(LaunchAppSecondStep launchAppSecondStep) {
        super(0);
        this.owner = launchAppSecondStep;
    }

    @Override
    public final Object invoke() {
        LaunchAppSecondStep launchAppSecondStep = this.owner;
        CoroutineScope coroutineScope = launchAppSecondStep.scope;
        // scope is set late. Retrying before it is set throws
        // UninitializedPropertyAccessException.
        if (coroutineScope != null) {
            // The retry runs ConnectionErrorContinuation on the background dispatcher.
            ProtoTypeAndFlowUtilsKt.startAsync(coroutineScope, Dispatchers2.background, 0, new ConnectionErrorContinuation(launchAppSecondStep, null), 2);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("scope");
        throw null;
    }
}
