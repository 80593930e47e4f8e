/*
 * An immutable display model for one trading strategy. It holds a layout strategy, a risk level,
 * an availability tier, several resource ids, a balance amount string, two illustration URLs and
 * blocked and selected flags. A mask constructor fills default resource ids and the amount for the
 * fields whose bits are set, and copy$default rebuilds an instance while keeping the source fields
 * whose bits are set. equals, hashCode and toString cover all sixteen fields.
 */
package unnamed;

import com.alvatra.bot.R;

import kotlin.jvm.internal.Intrinsics;

public final class TradingStrategyUi {
    public final int atLeastTextRes;
    public final int descriptionTextRes;
    public final boolean isBlocked;
    public final boolean isSelected;
    public final LayoutStrategy modelStrategy;
    public final int titleTextRes;
    /**
     * May be null; equals compares it with == and hashCode counts null as 0.
     */
    public final SubscriptionTier strategyAvailability;
    public final int profitabilityTextRes;
    public final int recommendedBalanceAtLeastTextRes;
    /**
     * Must be non-null. The mask constructor sets it to "-1$" when bit 512 is set.
     */
    public final String recommendedBalanceAmount;
    public final int recommendedBalanceSecondTextRes;
    public final RiskLevel riskLevel;
    public final String smallIllustrationUrl;
    public final int smallIllustrationBackgroundRes;
    public final String bigIllustrationUrl;
    /**
     * Boxed so it can be null. A null value adds 0 to hashCode and prints as null.
     */
    public final Integer titleTextResForInvestment;

    /**
     * Only the three strings are null-checked here. strategyAvailability and
     * titleTextResForInvestment may be null, but modelStrategy and riskLevel must be non-null for
     * hashCode to work, because it calls their hashCode without a null test.
     */
    public TradingStrategyUi(LayoutStrategy modelStrategy, int titleTextRes, SubscriptionTier strategyAvailability, int profitabilityTextRes, int descriptionTextRes, RiskLevel riskLevel, int recommendedBalanceAtLeastTextRes, int atLeastTextRes, int recommendedBalanceSecondTextRes, String recommendedBalanceAmount, int smallIllustrationBackgroundRes, boolean isBlocked, boolean isSelected, String smallIllustrationUrl, String bigIllustrationUrl, Integer titleTextResForInvestment) {
        Intrinsics.checkNotNullParameter(recommendedBalanceAmount, "recommendedBalanceAmount");
        Intrinsics.checkNotNullParameter(smallIllustrationUrl, "smallIllustrationUrl");
        Intrinsics.checkNotNullParameter(bigIllustrationUrl, "bigIllustrationUrl");
        this.modelStrategy = modelStrategy;
        this.titleTextRes = titleTextRes;
        this.strategyAvailability = strategyAvailability;
        this.profitabilityTextRes = profitabilityTextRes;
        this.descriptionTextRes = descriptionTextRes;
        this.riskLevel = riskLevel;
        this.recommendedBalanceAtLeastTextRes = recommendedBalanceAtLeastTextRes;
        this.atLeastTextRes = atLeastTextRes;
        this.recommendedBalanceSecondTextRes = recommendedBalanceSecondTextRes;
        this.recommendedBalanceAmount = recommendedBalanceAmount;
        this.smallIllustrationBackgroundRes = smallIllustrationBackgroundRes;
        this.isBlocked = isBlocked;
        this.isSelected = isSelected;
        this.smallIllustrationUrl = smallIllustrationUrl;
        this.bigIllustrationUrl = bigIllustrationUrl;
        this.titleTextResForInvestment = titleTextResForInvestment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TradingStrategyUi)) {
            return false;
        }
        TradingStrategyUi tradingStrategyUi = (TradingStrategyUi) obj;
        // modelStrategy, strategyAvailability and riskLevel are compared by reference with ==, so
        // equal but distinct instances do not match. The ints and booleans compare by value, and
        // the strings and the boxed Integer go through Intrinsics.areEqual.
        return this.modelStrategy == tradingStrategyUi.modelStrategy && this.titleTextRes == tradingStrategyUi.titleTextRes && this.strategyAvailability == tradingStrategyUi.strategyAvailability && this.profitabilityTextRes == tradingStrategyUi.profitabilityTextRes && this.descriptionTextRes == tradingStrategyUi.descriptionTextRes && this.riskLevel == tradingStrategyUi.riskLevel && this.recommendedBalanceAtLeastTextRes == tradingStrategyUi.recommendedBalanceAtLeastTextRes && this.atLeastTextRes == tradingStrategyUi.atLeastTextRes && this.recommendedBalanceSecondTextRes == tradingStrategyUi.recommendedBalanceSecondTextRes && Intrinsics.areEqual(this.recommendedBalanceAmount, tradingStrategyUi.recommendedBalanceAmount) && this.smallIllustrationBackgroundRes == tradingStrategyUi.smallIllustrationBackgroundRes && this.isBlocked == tradingStrategyUi.isBlocked && this.isSelected == tradingStrategyUi.isSelected && Intrinsics.areEqual(this.smallIllustrationUrl, tradingStrategyUi.smallIllustrationUrl) && Intrinsics.areEqual(this.bigIllustrationUrl, tradingStrategyUi.bigIllustrationUrl) && Intrinsics.areEqual(this.titleTextResForInvestment, tradingStrategyUi.titleTextResForInvestment);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in constructor order. For example, a modelStrategy
        // hash of m and a titleTextRes of r start the value at (m * 31 + r) * 31. A null
        // strategyAvailability contributes 0.
        int hash = ((this.modelStrategy.hashCode() * 31) + this.titleTextRes) * 31;
        SubscriptionTier subscriptionTier = this.strategyAvailability;
        hash = (((hash + (subscriptionTier == null ? 0 : subscriptionTier.hashCode())) * 31 + this.profitabilityTextRes) * 31 + this.descriptionTextRes) * 31;
        hash = ((((this.riskLevel.hashCode() + hash) * 31 + this.recommendedBalanceAtLeastTextRes) * 31 + this.atLeastTextRes) * 31 + this.recommendedBalanceSecondTextRes) * 31;
        hash = (HashUtils.combine(this.recommendedBalanceAmount, hash, 31) + this.smallIllustrationBackgroundRes) * 31;
        // Each boolean adds 1 for true and 0 for false before the next multiply.
        hash = (hash + (this.isBlocked ? 1 : 0)) * 31;
        hash = (hash + (this.isSelected ? 1 : 0)) * 31;
        // titleTextResForInvestment, added after these, is the only term not multiplied by 31, and
        // a null value adds 0.
        hash = HashUtils.combine(this.smallIllustrationUrl, hash, 31);
        hash = HashUtils.combine(this.bigIllustrationUrl, hash, 31);
        Integer titleTextResForInvestment = this.titleTextResForInvestment;
        return hash + (titleTextResForInvestment != null ? titleTextResForInvestment.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field in constructor order. A null strategyAvailability or
        // titleTextResForInvestment appears as the text null.
        StringBuilder sb = StringBuilders.create("TradingStrategyUi(modelStrategy=");
        sb.append(this.modelStrategy);
        sb.append(", titleTextRes=");
        sb.append(this.titleTextRes);
        sb.append(", strategyAvailability=");
        sb.append(this.strategyAvailability);
        sb.append(", profitabilityTextRes=");
        sb.append(this.profitabilityTextRes);
        sb.append(", descriptionTextRes=");
        sb.append(this.descriptionTextRes);
        sb.append(", riskLevel=");
        sb.append(this.riskLevel);
        sb.append(", recommendedBalanceAtLeastTextRes=");
        sb.append(this.recommendedBalanceAtLeastTextRes);
        sb.append(", atLeastTextRes=");
        sb.append(this.atLeastTextRes);
        sb.append(", recommendedBalanceSecondTextRes=");
        sb.append(this.recommendedBalanceSecondTextRes);
        sb.append(", recommendedBalanceAmount=");
        sb.append(this.recommendedBalanceAmount);
        sb.append(", smallIllustrationBackgroundRes=");
        sb.append(this.smallIllustrationBackgroundRes);
        sb.append(", isBlocked=");
        sb.append(this.isBlocked);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(", smallIllustrationUrl=");
        sb.append(this.smallIllustrationUrl);
        sb.append(", bigIllustrationUrl=");
        sb.append(this.bigIllustrationUrl);
        sb.append(", titleTextResForInvestment=");
        sb.append(this.titleTextResForInvestment);
        sb.append(')');
        return sb.toString();
    }

    // Set bits of mask pick the default value for the matching argument
    public TradingStrategyUi(LayoutStrategy modelStrategy, int titleTextRes, SubscriptionTier strategyAvailability, int descriptionTextRes, RiskLevel riskLevel, int smallIllustrationBackgroundRes, String smallIllustrationUrl, String bigIllustrationUrl, Integer titleTextResForInvestment, int mask) {
        // Each bit value marks an argument position of the primary constructor: 8 is
        // profitabilityTextRes, 64, 128 and 256 are the three balance texts, and 512 is the
        // amount. A clear bit gives 0, or null for the amount, so bit 512 must be set or the
        // amount null check throws. Bit 32768 works the other way: when set it gives null, and
        // when clear it keeps the passed value. isBlocked and isSelected always start false.
        // Example: mask 520 (8 + 512) gives average_per_trade_text and "-1$", and leaves the three
        // balance texts at 0.
        this(modelStrategy, titleTextRes, strategyAvailability, (mask & 8) != 0 ? R.string.average_per_trade_text : 0, descriptionTextRes, riskLevel, (mask & 64) != 0 ? R.string.recommended_balance_at_least_text : 0, (mask & 128) != 0 ? R.string.minimum_balance_text : 0, (mask & 256) != 0 ? R.string.minimum_balance_text : 0, (mask & 512) != 0 ? "-1$" : null, smallIllustrationBackgroundRes, false, false, smallIllustrationUrl, bigIllustrationUrl, (mask & 32768) != 0 ? null : titleTextResForInvestment);
    }

    // Set bits of mask keep the value of source for the matching field
    public static TradingStrategyUi copy$default(TradingStrategyUi source, SubscriptionTier availability, String amount, boolean blocked, boolean selected, int mask) {
        // Bit values follow the primary constructor's argument order, from 1 for modelStrategy up
        // to 32768 for titleTextResForInvestment. A clear bit takes the matching argument for
        // availability, amount, blocked and selected, and 0 or null for every other field.
        // Example: mask 65535 copies source field for field, and mask 61439 (65535 - 4096) keeps
        // every field except isSelected, which comes from selected.
        LayoutStrategy modelStrategy = (mask & 1) != 0 ? source.modelStrategy : null;
        int titleTextRes = (mask & 2) != 0 ? source.titleTextRes : 0;
        SubscriptionTier strategyAvailability = (mask & 4) != 0 ? source.strategyAvailability : availability;
        int profitabilityTextRes = (mask & 8) != 0 ? source.profitabilityTextRes : 0;
        int descriptionTextRes = (mask & 16) != 0 ? source.descriptionTextRes : 0;
        RiskLevel riskLevel = (mask & 32) != 0 ? source.riskLevel : null;
        int recommendedBalanceAtLeastTextRes = (mask & 64) != 0 ? source.recommendedBalanceAtLeastTextRes : 0;
        int atLeastTextRes = (mask & 128) != 0 ? source.atLeastTextRes : 0;
        int recommendedBalanceSecondTextRes = (mask & 256) != 0 ? source.recommendedBalanceSecondTextRes : 0;
        String recommendedBalanceAmount = (mask & 512) != 0 ? source.recommendedBalanceAmount : amount;
        int smallIllustrationBackgroundRes = (mask & 1024) != 0 ? source.smallIllustrationBackgroundRes : 0;
        boolean isBlocked = (mask & 2048) != 0 ? source.isBlocked : blocked;
        boolean isSelected = (mask & 4096) != 0 ? source.isSelected : selected;
        String smallIllustrationUrl = (mask & 8192) != 0 ? source.smallIllustrationUrl : null;
        String bigIllustrationUrl = (mask & 16384) != 0 ? source.bigIllustrationUrl : null;
        Integer titleTextResForInvestment = (mask & 32768) != 0 ? source.titleTextResForInvestment : null;
        // With their bits clear, these values are null when they reach the null checks.
        Intrinsics.checkNotNullParameter(modelStrategy, "modelStrategy");
        Intrinsics.checkNotNullParameter(riskLevel, "riskLevel");
        Intrinsics.checkNotNullParameter(recommendedBalanceAmount, "recommendedBalanceAmount");
        Intrinsics.checkNotNullParameter(smallIllustrationUrl, "smallIllustrationUrl");
        Intrinsics.checkNotNullParameter(bigIllustrationUrl, "bigIllustrationUrl");
        // strategyAvailability and titleTextResForInvestment skip the checks above because null is
        // allowed for them.
        return new TradingStrategyUi(modelStrategy, titleTextRes, strategyAvailability, profitabilityTextRes, descriptionTextRes, riskLevel, recommendedBalanceAtLeastTextRes, atLeastTextRes, recommendedBalanceSecondTextRes, recommendedBalanceAmount, smallIllustrationBackgroundRes, isBlocked, isSelected, smallIllustrationUrl, bigIllustrationUrl, titleTextResForInvestment);
    }
}
