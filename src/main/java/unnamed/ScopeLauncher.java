/*
 * No-argument callback that takes the coroutine scope from the captured RobotTrading's trading
 * strategy cache and, when a scope exists, launches the insufficient-funds routine in it for that
 * RobotTrading; with no scope it does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeLauncher extends Lambda<Unit> implements Function0<Unit> {
    public final RobotTrading this$0;

    public ScopeLauncher(RobotTrading robotTrading) {
        super(0);
        this.this$0 = robotTrading;
    }

    @Override // unnamed.Function0
    public final Unit invoke() {
        CoroutineScope scope = this.this$0.getTradingStrategyCache().getScope();
        if (scope != null) {
            RobotInsufficientFundsCoroutineKt.launchRobotInsufficientFunds(scope, this.this$0);
        }
        return Unit.INSTANCE;
    }
}
