package unnamed;

public final class ScopeLauncher extends LambdaImpl implements Function0 {
    public final RobotTrading this$0;

    public ScopeLauncher(RobotTrading robotTrading) {
        super(0);
        this.this$0 = robotTrading;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        CoroutineScope scope = this.this$0.tradingStrategyCache.getScope();
        // With no scope, nothing is launched and Unit is still returned.
        if (scope != null) {
            ProtoTypeAndFlowUtilsKt.startAsyncWithDefaults(scope, null, 0, new RobotInsufficientFundsCoroutine(this.this$0, null), 3);
        }
        return Unit.INSTANCE;
    }
}
