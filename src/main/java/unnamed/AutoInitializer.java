/*
 * Creates robot investment views from a holder and calls initialize immediately after the parent
 * constructor.
 */
package unnamed;

public final class AutoInitializer extends RobotInvestmentViews {
    public AutoInitializer(InvestmentViewHolder investmentViewHolder) {
        super(investmentViewHolder);
        initialize();
    }
}
