/*
 * Immutable row of a public ranking: rank, deal count, profit, country, nickname and flag. It has
 * value-based equality and a hash built from every field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CommonPublicHistory {
    public final int rank;
    public final int deals;
    public final double profit;
    public final String country;
    public final String nickname;
    public final String flag;
    public CommonPublicHistory(int rank, int deals, double profit, String country, String nickname, String flag) {
        this.rank = rank;
        this.deals = deals;
        this.profit = profit;
        this.country = country;
        this.nickname = nickname;
        this.flag = flag;
    }
    @Override public final int hashCode() {
        // Starts the usual 31-based chain; for rank 1 and deals 2 this gives (1·31 + 2)·31 = 1023.
        int v = (this.rank * 0x1F + this.deals) * 0x1F;
        // Folds the profit's 64 bits into an int by XOR-ing the high half into the low half, the
        // same way Double.hashCode does.
        long bits = Double.doubleToLongBits(this.profit);
        int countryHash = HashUtils.combineHash(this.country, (v + (int)(bits ^ bits >>> 0x20)) * 0x1F, 0x1F);
        int nicknameHash = HashUtils.combineHash(this.nickname, countryHash, 0x1F);
        // flag must be non-null here, while equals accepts null for it.
        return this.flag.hashCode() + nicknameHash;
    }
    @Override public final String toString() {
        StringBuilder v = StringBuilderFactory.create("CommonPublicHistory(rank=").append(this.rank).append(", deals=").append(this.deals).append(", profit=");
        v.append(this.profit);
        v.append(", country=");
        v.append(this.country);
        v.append(", nickname=");
        v.append(this.nickname);
        v.append(", flag=");
        return StringFormatter.appendValue(v, this.flag, ')');
    }
    @Override public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof CommonPublicHistory)) {
            return false;
        }
        if(this.rank != ((CommonPublicHistory)other).rank) {
            return false;
        }
        if(this.deals != ((CommonPublicHistory)other).deals) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // the bit-based hash above, so equal objects hash alike.
        if(Double.compare(this.profit, ((CommonPublicHistory)other).profit) != 0) {
            return false;
        }
        if(!Intrinsics.areEqual(this.country, ((CommonPublicHistory)other).country)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.nickname, ((CommonPublicHistory)other).nickname)) {
            return false;
        }
        return Intrinsics.areEqual(this.flag, ((CommonPublicHistory)other).flag);
    }
}
