/*
 * Immutable value that holds one start time; equality, hash and string form all depend on that
 * single long.
 */
package unnamed;

public final class BetInfo {

    public final long startTime;

    public BetInfo(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public final String toString() {
        return "BetInfo(startTime=" + startTime + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BetInfo)) return false;
        BetInfo infoObj = (BetInfo) obj;
        return startTime == infoObj.startTime;
    }

    @Override
    public final int hashCode() {
        long st = startTime;
        // XOR folds the high 32 bits into the low 32 so both halves affect the hash; e.g.
        // startTime 2^32+5 gives (2^32+5) ^ 1, which truncates to 4.
        return (int) (st ^ (st >>> 32));
    }
}
