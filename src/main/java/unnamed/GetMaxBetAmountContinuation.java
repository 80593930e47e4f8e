/*
 * Coroutine state holder for TraderImpl.getMaxBetAmount that keeps the state-machine label and the
 * last resumed result. invokeSuspend re-enters getMaxBetAmount, passing itself.
 */
package unnamed;

@DebugMetadata(c = "com.telvevo.bot.feature.trading.impl.TraderImpl", f = "TraderImpl.kt", l = {123}, m = "getMaxBetAmount")
public final class GetMaxBetAmountContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final TraderImpl trader;

    public GetMaxBetAmountContinuation(TraderImpl traderImpl, Continuation2<? super GetMaxBetAmountContinuation> continuation) {
        super((Continuation2) continuation);
        this.trader = traderImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as being resumed, so getMaxBetAmount
        // continues with it instead of starting with a new one.
        this.label |= Integer.MIN_VALUE;
        return this.trader.getMaxBetAmount(this);
    }
}
