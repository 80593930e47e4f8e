/*
 * Subtracts the current value held in the offset state flow from a bet's value; the offset starts
 * at -1, so a bet value of 10 gives 11.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BetDeltaCalculator {
    public final MutableStateFlow offset = StateFlowKt.MutableStateFlow(-1L);

    public final long computeDelta(Bet bet) {
        Intrinsics.checkNotNullParameter(bet, "bet");
        return bet.value - ((Number) offset.getValue()).longValue();
    }
}
