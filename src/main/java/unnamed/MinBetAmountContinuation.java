/*
 * Continuation holding the suspended state of TraderImpl.getMinBetAmount; result and label record
 * where to resume.
 */
package unnamed;

@DebugMetadata(c = "com.telvevo.bot.feature.trading.impl.TraderImpl", f = "TraderImpl.kt", l = {120}, m = "getMinBetAmount")
public final class MinBetAmountContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TraderImpl trader;

    public MinBetAmountContinuation(TraderImpl traderImpl, Continuation<? super MinBetAmountContinuation> continuation) {
        super((Continuation) continuation);
        this.trader = traderImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells getMinBetAmount it is being resumed with this object
        // rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.trader.getMinBetAmount(this);
    }
}
