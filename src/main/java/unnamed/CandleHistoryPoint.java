/*
 * Immutable chart point made of a candle id, a time, and close, max and min values. Equality
 * compares all five fields, and hashCode mixes the same fields, so points that are equal also hash
 * alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CandleHistoryPoint {

	public final long candleId;
	public final long time;
	public final float closeValue;
	public final float maxValue;
	public final float minValue;

    /**
     * Three-value form for points that have only a close. Max and min become 0.0f, so such a point
     * equals a five-value point only if that point also has 0.0f for both.
     */
    public CandleHistoryPoint(long candleId, long time, float closeValue) {
        this.candleId = candleId;
        this.time = time;
        this.closeValue = closeValue;
        this.maxValue = 0.0f;
        this.minValue = 0.0f;
    }

    public CandleHistoryPoint(long candleId, long time, float closeValue, float maxValue, float minValue) {
        this.candleId = candleId;
        this.time = time;
        this.closeValue = closeValue;
        this.maxValue = maxValue;
        this.minValue = minValue;
    }

	@Override
    public String toString() {
        // The printed label is CommonChartEntriesHistoryPoint rather than this class's name, which
        // matters when searching logs.
        return "CommonChartEntriesHistoryPoint(candleId=" + this.candleId + 
		", time=" + this.time + 
		", closeValue=" + this.closeValue + 
		", maxValue=" + this.maxValue + 
		", minValue=" + this.minValue + 
		')';
    }

	@Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof CandleHistoryPoint)) {
            return false;
        }

        CandleHistoryPoint candleHistoryPoint = (CandleHistoryPoint) obj;

        if (this.candleId != candleHistoryPoint.candleId) {
            return false;
        }

        if (this.time != candleHistoryPoint.time) {
            return false;
        }

        // Float.equals compares bit patterns, so NaN equals NaN but 0.0f and -0.0f differ; this
        // matches the floatToIntBits values used in hashCode.
        if (!Intrinsics.areEqual(Float.valueOf(closeValue), Float.valueOf(candleHistoryPoint.closeValue))) {
            return false;
        }

        if (!Intrinsics.areEqual(Float.valueOf(maxValue), Float.valueOf(candleHistoryPoint.maxValue))) {
            return false;
        }

        if (!Intrinsics.areEqual(Float.valueOf(minValue), Float.valueOf(candleHistoryPoint.minValue))) {
            return false;
        }

        return true;
    }

	@Override
    public int hashCode() {
        long j = this.candleId;

        // Expands to minBits + 31*maxBits + 961*closeBits + 29791*(31*idHash + timeHash), with int
        // overflow wrapping. For example, id 1 with everything else zero gives 29791*31 = 923521.
        return Float.floatToIntBits(minValue) + 
			((Float.floatToIntBits(maxValue) + 
			(((Float.floatToIntBits(closeValue) + 
			((((int) (j ^ (j >>> 32))) * 31) + 
			((int) (this.time ^ (this.time >>> 32)))) * 31) * 31)) * 31));
    }
}
