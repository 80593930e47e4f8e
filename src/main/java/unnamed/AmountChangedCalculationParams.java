/*
 * Carries the inputs for a calculation after an amount change: the inherited asset percent,
 * previous amount and overall profit, plus the profit change.
 */
package unnamed;

public final class AmountChangedCalculationParams extends CalculationParams {
    public final double profitChange;

    public AmountChangedCalculationParams(double assetPercent, int previousAmount, double profitChange, double overallProfit) {
        super(assetPercent, previousAmount, overallProfit);
        this.profitChange = profitChange;
    }

    @Override
    public final String toString() {
        // Only assetPercent goes through PercentFormatter; the other three values use default
        // number-to-text conversion.
        return "AmountChangedCalculationParams(assetPercent = " + PercentFormatter.format(assetPercent) + ", previousAmount = " + previousAmount + ", profitChange = " + profitChange + ", overallProfit = " + overallProfit + ')';
    }
}
