/*
 * Suspend lambda that chooses between a demo value and a real value by account type and wraps the
 * one it picks. invoke copies its arguments into a fresh instance and runs invokeSuspend at once
 * with Unit, so the choice is made synchronously on each call and no two calls share fields.
 */
package unnamed;

@DebugMetadata(c = "com.common.feature.robot.api.robot.risk_management.RobotRiskManagementViewModel$getValueByAccount$1", f = "RobotRiskManagementViewModel.kt", l = {}, m = "invokeSuspend")
public final class ValueByAccountSuspend extends SuspendLambda implements Function5 {
    public Object demoValue;
    public Object realValue;
    public AccountType accountType;

    @Override
    public final Object invokeSuspend(Object result) {
        ConcurrencyUtils.throwOnFailure(result);
        Object demoValue = this.demoValue;
        Object realValue = this.realValue;
        // Only AccountType.DEMO yields DemoAccountValue; every other type, including null, yields
        // RealAccountValue.
        return accountType == AccountType.DEMO ? new DemoAccountValue<>(demoValue) : new RealAccountValue<>(realValue);
    }

    public ValueByAccountSuspend(StatefulView<? super ValueByAccountSuspend> continuation) {
        // Arity 5 matches invoke's four values plus the continuation.
        super(5, (StatefulView) continuation);
    }

    @Override
    public final Object invoke(Object demoValue, Object realValue, Object type, Object settings, Object continuation) {
        AccountType accountType = (AccountType) type;
        AccountSettings accountSettings = (AccountSettings) settings;
        StatefulView completion = (StatefulView) continuation;
        ValueByAccountSuspend lambda = new ValueByAccountSuspend(completion);
        lambda.demoValue = demoValue;
        lambda.realValue = realValue;
        lambda.accountType = accountType;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }
}
