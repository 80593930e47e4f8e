/*
 * Immutable progress state: current and full progress, a time label, a loading flag and an
 * animation duration. The duration is compared, hashed and printed through DurationUtils.
 */
package unnamed;

public final class TradingProgress {
    public final int currentProgress;
    public final int fullProgress;
    public final String currentTimeText;
    public final boolean nowLoading;
    public final long animTime;
    public TradingProgress(int currentProgress, int fullProgress, String currentTimeText, boolean nowLoading, long animTime) {
        this.currentProgress = currentProgress;
        this.fullProgress = fullProgress;
        this.currentTimeText = currentTimeText;
        this.nowLoading = nowLoading;
        this.animTime = animTime;
    }
    @Override public final int hashCode() {
        // Uses a 31-based chain; for 100 and 100 the seed is (100·31 + 100)·31 = 99200 before the
        // text is combined.
        return DurationUtils.hashLong(this.animTime) + ((HashUtils.combineHash(this.currentTimeText, ((this.currentProgress * 31) + this.fullProgress) * 31, 31) + (this.nowLoading ? 1 : 0)) * 31);
    }
    @Override public final String toString() {
        StringBuilder v = Companion.create("TradingProgress(currentProgress=").append(this.currentProgress).append(", fullProgress=").append(this.fullProgress).append(", currentTimeText=");
        v.append(this.currentTimeText);
        v.append(", nowLoading=");
        v.append(this.nowLoading);
        v.append(", animTime=");
        // Prints the duration in its readable form rather than as the raw long.
        v.append((Object) DurationUtils.toStringLong(this.animTime));
        v.append(')');
        return v.toString();
    }
    public TradingProgress() {
        DurationUtils.Companion companion = DurationUtils.companion;
        // The default animation time is one second, converted through DurationConversions.
        long l = DurationConversions.convert(1, TimeUnitType.SECONDS);
        this.currentProgress = 100;
        this.fullProgress = 100;
        this.currentTimeText = "";
        this.nowLoading = true;
        this.animTime = l;
    }
    @Override public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof TradingProgress)) {
            return false;
        }
        if(this.currentProgress != ((TradingProgress)other).currentProgress) {
            return false;
        }
        if(this.fullProgress != ((TradingProgress)other).fullProgress) {
            return false;
        }
        if(!Intrinsics.areEqual(this.currentTimeText, ((TradingProgress)other).currentTimeText)) {
            return false;
        }
        if(this.nowLoading != ((TradingProgress)other).nowLoading) {
            return false;
        }
        // Compares the durations through DurationUtils, matching the hash above.
        return DurationUtils.equalsLong(this.animTime, ((TradingProgress)other).animTime);
    }
}
