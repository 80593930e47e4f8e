/*
 * Immutable value object holding fourteen trading settings, where each Gson annotation maps a
 * field to a snake_case JSON key. The constructor rejects null for every String field except
 * balance; profitFilterSum may also be null, and the two booleans are primitives. toString,
 * hashCode and equals cover all fourteen fields in declaration order, in the manner of a Kotlin
 * data class.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class IndicatorsTradingProperty extends BaseProperty {
    @SerializedName("asset_selection")
    public final String assetSelection;
    @SerializedName("trading_strategy")
    public final String tradingStrategy;
    @SerializedName("trading_asset")
    public final String tradingAsset;
    @SerializedName("technical_indicator")
    public final String technicalIndicator;
    @SerializedName("start_amount")
    public final String startAmount;
    @SerializedName("currency")
    public final String currency;
    @SerializedName("time")
    public final String time;
    @SerializedName("start_balance")
    public final String startBalance;
    @SerializedName("loss_limit")
    public final boolean lossLimit;
    @SerializedName("profit_filter")
    public final String profitFilter;
    /**
     * Boxed Double, so it can be null; hashCode treats null as 0 and equals accepts null on both
     * sides.
     */
    @SerializedName("profit_filter_sum")
    public final Double profitFilterSum;
    /**
     * The only String field that may be null; hashCode and equals handle it the same way as
     * profitFilterSum.
     */
    @SerializedName("balance")
    public final String balance;
    @SerializedName("oneclick_deals")
    public final boolean oneClickDeals;
    @SerializedName("start_deal_id")
    public final String startDealId;
    
    /**
     * Fails through Intrinsics.checkNotNullParameter on the first null among the ten required
     * Strings, checked in parameter order, with the error naming that parameter. balance and
     * profitFilterSum are stored without a check.
     */
    public IndicatorsTradingProperty(String assetSelection, String tradingStrategy, String tradingAsset, String technicalIndicator, String startAmount, String currency, String time, String startBalance, boolean lossLimit, String profitFilter, Double profitFilterSum, String balance, boolean oneClickDeals, String startDealId) {
        super();
        Intrinsics.checkNotNullParameter(assetSelection, "assetSelection");
        Intrinsics.checkNotNullParameter(tradingStrategy, "tradingStrategy");
        Intrinsics.checkNotNullParameter(tradingAsset, "tradingAsset");
        Intrinsics.checkNotNullParameter(technicalIndicator, "technicalIndicator");
        Intrinsics.checkNotNullParameter(startAmount, "startAmount");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(startBalance, "startBalance");
        Intrinsics.checkNotNullParameter(profitFilter, "profitFilter");
        Intrinsics.checkNotNullParameter(startDealId, "startDealId");
        this.assetSelection = assetSelection;
        this.tradingStrategy = tradingStrategy;
        this.tradingAsset = tradingAsset;
        this.technicalIndicator = technicalIndicator;
        this.startAmount = startAmount;
        this.currency = currency;
        this.time = time;
        this.startBalance = startBalance;
        this.lossLimit = lossLimit;
        this.profitFilter = profitFilter;
        this.profitFilterSum = profitFilterSum;
        this.balance = balance;
        this.oneClickDeals = oneClickDeals;
        this.startDealId = startDealId;
    }
    
    @Override
    public String toString() {
        // A null balance or profitFilterSum prints as the word null rather than failing.
        return "IndicatorsTradingProperty(assetSelection=" + this.assetSelection + ", tradingStrategy=" + this.tradingStrategy + ", tradingAsset=" + this.tradingAsset + ", technicalIndicator=" + this.technicalIndicator + ", startAmount=" + this.startAmount + ", currency=" + this.currency + ", time=" + this.time + ", startBalance=" + this.startBalance + ", lossLimit=" + this.lossLimit + ", profitFilter=" + this.profitFilter + ", profitFilterSum=" + this.profitFilterSum + ", balance=" + ((Object) this.balance) + ", oneClickDeals=" + this.oneClickDeals + ", startDealId=" + this.startDealId + ')';
    }
    
    @Override
    public int hashCode() {
        // Folds each field as result = 31 * result + h, in declaration order. Booleans contribute
        // 1 or 0 and the two nullable fields contribute 0 when null; int overflow simply wraps.
        // For example, if result is 7 before lossLimit and lossLimit is true, it becomes 31 * 7 +
        // 1 = 218.
        int result = this.assetSelection.hashCode();
        result = 31 * (result) + this.tradingStrategy.hashCode();
        result = 31 * (result) + this.tradingAsset.hashCode();
        result = 31 * (result) + this.technicalIndicator.hashCode();
        result = 31 * (result) + this.startAmount.hashCode();
        result = 31 * (result) + this.currency.hashCode();
        result = 31 * (result) + this.time.hashCode();
        result = 31 * (result) + this.startBalance.hashCode();
        result = 31 * (result) + ((this.lossLimit) ? 1 : 0);
        result = 31 * (result) + this.profitFilter.hashCode();
        result = 31 * (result) + ((this.profitFilterSum == null) ? 0 : this.profitFilterSum.hashCode());
        result = 31 * (result) + ((this.balance == null) ? 0 : this.balance.hashCode());
        result = 31 * (result) + ((this.oneClickDeals) ? 1 : 0);
        result = 31 * (result) + this.startDealId.hashCode();
        return result;
    }
    
    @Override
    public boolean equals(Object other) {
        // The same instance short-circuits to true. Otherwise other must be an
        // IndicatorsTradingProperty, and fields are compared in declaration order, returning false
        // at the first mismatch.
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndicatorsTradingProperty)) {
            return false;
        }
        final IndicatorsTradingProperty indicatorsTradingProperty = (IndicatorsTradingProperty) other;
        if (!Intrinsics.areEqual(this.assetSelection, indicatorsTradingProperty.assetSelection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tradingStrategy, indicatorsTradingProperty.tradingStrategy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tradingAsset, indicatorsTradingProperty.tradingAsset)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.technicalIndicator, indicatorsTradingProperty.technicalIndicator)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startAmount, indicatorsTradingProperty.startAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, indicatorsTradingProperty.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, indicatorsTradingProperty.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startBalance, indicatorsTradingProperty.startBalance)) {
            return false;
        }
        // Booleans compare directly. Strings and the Double go through Intrinsics.areEqual, which
        // treats two nulls as equal and a null against a value as unequal.
        if (this.lossLimit != indicatorsTradingProperty.lossLimit) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profitFilter, indicatorsTradingProperty.profitFilter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profitFilterSum, indicatorsTradingProperty.profitFilterSum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.balance, indicatorsTradingProperty.balance)) {
            return false;
        }
        if (this.oneClickDeals != indicatorsTradingProperty.oneClickDeals) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startDealId, indicatorsTradingProperty.startDealId)) {
            return false;
        }
        return true;
    }
}
