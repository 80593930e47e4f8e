/*
 * Suspension state for DepositNavigationListener.listenForDeposit$suspendImpl. On resume it stores
 * the result, marks the label as resumed and calls that method again with itself.
 */
package unnamed;

@DebugMetadata(c = "com.common.bot.feature.platform.api.deposit.DepositNavigationListener", f = "DepositNavigationListener.kt", l = {11}, m = "listenForDeposit$suspendImpl")
public final class ListenForDepositContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DepositNavigationListener this$0;

    public ListenForDepositContinuation(DepositNavigationListener depositNavigationListener, Continuation<? super ListenForDepositContinuation> continuation) {
        super(continuation);
        this.this$0 = depositNavigationListener;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Whatever the re-entered call returns is discarded, and invokeSuspend reports
        // COROUTINE_SUSPENDED in every case.
        DepositNavigationListener.listenForDeposit$suspendImpl(this.this$0, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
