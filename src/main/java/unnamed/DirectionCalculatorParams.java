/*
 * Immutable value object holding the inputs for choosing a trade direction: the asset, the bet
 * duration, the binary flag and, optionally, the previous bet's outcome and direction. Equality,
 * hash and string form cover all five fields, so two instances built from equal inputs compare
 * equal and can serve as map keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.time.Duration;

public final class DirectionCalculatorParams {
    public final TradingAsset asset;
    public final Duration betDuration;
    public final boolean isBinaryAsset;
    public final Option.Direction previousBetDirection;
    public final BetOutcome previousBetResult;

    public DirectionCalculatorParams(TradingAsset asset, Duration betDuration, BetOutcome previousBetResult, Option.Direction previousBetDirection, boolean isBinaryAsset) {
        this.asset = asset;
        this.betDuration = betDuration;
        this.previousBetResult = previousBetResult;
        this.previousBetDirection = previousBetDirection;
        this.isBinaryAsset = isBinaryAsset;
    }

    /**
     * Shorter form for a first bet. The previous outcome and direction are left null, and equals
     * and hashCode handle that null like any other value.
     */
    public DirectionCalculatorParams(TradingAsset asset, Duration betDuration, boolean isBinaryAsset) {
        this.asset = asset;
        this.betDuration = betDuration;
        this.previousBetResult = null;
        this.previousBetDirection = null;
        this.isBinaryAsset = isBinaryAsset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DirectionCalculatorParams)) {
            return false;
        }
        // Direction is compared with ==. The other fields go through areEqual, which treats two
        // nulls as equal.
        DirectionCalculatorParams directionCalculatorParams = (DirectionCalculatorParams) obj;
        return Intrinsics.areEqual(this.asset, directionCalculatorParams.asset) && Intrinsics.areEqual(this.betDuration, directionCalculatorParams.betDuration) && Intrinsics.areEqual(this.previousBetResult, directionCalculatorParams.previousBetResult) && this.previousBetDirection == directionCalculatorParams.previousBetDirection && this.isBinaryAsset == directionCalculatorParams.isBinaryAsset;
    }

    /**
     * Folds the fields with a multiplier of 31. Null fields count as 0 and the flag as 1 or 0.
     * Example: asset hash 1, duration hash 2, both previous fields null and binary true give
     * (1*31+2)*31=1023, then 1023*31=31713, then 31713*31=983103, then 983103+1=983104.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.asset.hashCode() * 31;
        int durationHash = (this.betDuration.hashCode() + hashCode) * 31;
        BetOutcome betOutcome = this.previousBetResult;
        int hashCode2 = (durationHash + (betOutcome == null ? 0 : betOutcome.hashCode())) * 31;
        Option.Direction direction = this.previousBetDirection;
        int hashCode3 = (hashCode2 + (direction != null ? direction.hashCode() : 0)) * 31;
        int binary = this.isBinaryAsset ? 1 : 0;
        return hashCode3 + (binary != 0 ? 1 : binary);
    }

    @Override
    public final String toString() {
        return new StringBuilder("DirectionCalculatorParams(asset=").append(this.asset)
                .append(", betDuration=").append(this.betDuration)
                .append(", previousBetResult=").append(this.previousBetResult)
                .append(", previousBetDirection=").append(this.previousBetDirection)
                .append(", isBinaryAsset=").append(this.isBinaryAsset).append(')').toString();
    }
}
