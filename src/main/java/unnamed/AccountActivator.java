/*
 * Records an analytics screen event for account activation, then starts the deposit screen as a
 * suspendable step. It returns the coroutine suspension marker when the start call suspends, and
 * Unit otherwise.
 */
package unnamed;

import com.common.feature.analytics.api.Reporter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class AccountActivator implements SuspendRunnable
{
    public final DepositScreenStarter depositScreenStarter;
    public final Reporter reporter;

    public AccountActivator(DepositScreenStarter depositScreenStarter, Reporter reporter)
    {
        Intrinsics.checkNotNullParameter(depositScreenStarter, "depositScreenStarter");
        Intrinsics.checkNotNullParameter(reporter, "reporter");
        this.depositScreenStarter = depositScreenStarter;
        this.reporter = reporter;
    }

    @Override
    public final Object runSuspend(Continuation<? super Unit> continuation)
    {
        AuthNamesKt.trackScreen("Account activation", this.reporter, AnalyticsEvent.SCREEN_WV_DEPOSIT);
        Object result = this.depositScreenStarter.start(continuation);
        // COROUTINE_SUSPENDED has to be passed back unchanged so the caller suspends too. Any
        // other result means the start finished, so it is reduced to Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
