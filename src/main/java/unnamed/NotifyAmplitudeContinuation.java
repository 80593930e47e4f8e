/*
 * Holds the suspended state of MakeDepositUpdater.notifyAmplitude. L$0 and L$1 hold an updater and
 * a deposit, label records the current state, and u feeds a resumed result back into
 * notifyAmplitude together with this object.
 */
package unnamed;

@f01(c = "com.common.bot.core.backend.api.updaters.MakeDepositUpdater", f = "MakeDepositUpdater.kt", l = 43, m = "notifyAmplitude")
public final class NotifyAmplitudeContinuation extends xr0 {
    public MakeDepositUpdater L$0;
    public CommonMakeDeposit L$1;
    public Object result;
    public int label;
    public final MakeDepositUpdater updater;

    public NotifyAmplitudeContinuation(MakeDepositUpdater makeDepositUpdater, Continuation2<? super NotifyAmplitudeContinuation> continuation2) {
        super(continuation2);
        this.updater = makeDepositUpdater;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Setting the top bit of label before re-entering follows the Kotlin coroutine convention
        // that marks the call as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return MakeDepositUpdater.notifyAmplitude(this.updater, null, this);
    }
}
