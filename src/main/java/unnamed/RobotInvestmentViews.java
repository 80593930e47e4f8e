/*
 * Serves the trading-options interface from a view holder that uses the linear layout variant.
 * applyVisibility switches from the item container to the linear container, shows the divider
 * views, then hides the loss row and its separator. Each item accessor wraps the matching binding
 * in a new LinearInvestmentItem on every call, so the caller gets a fresh wrapper each time.
 */
package unnamed;

import android.view.View;

import java.util.List;

public class RobotInvestmentViews implements TradingOptionsController {

    public final LazyValue<List<View>> views;
    public final InvestmentViewHolder binding;

    // Supplies the separator views shown in the linear layout
    private final class RobotAssetSelectionStateCombineLambda extends LambdaImpl implements Function0 {
        @Override
        public final Object b() {
            // Lists the views in this order: fourth divider, second divider, then the loss
            // separator. It reads binding when called, not when the factory is built.
            InvestmentViewHolder holder = RobotInvestmentViews.this.binding;
            return CommonUtils.listOfArray(new View[]{
                holder.fourthDivider,
                holder.secondDivider,
                holder.robotCurrentInvestmentLinearLossItemSeparator
            });
        }

        public RobotAssetSelectionStateCombineLambda() {
            super(0);
        }
    }

    /**
     * Reads the divider list through the views holder, which is built from the factory in the
     * constructor.
     */
    public List<View> getViews() {
        return views.getValue();
    }

    @Override
    public void applyVisibility() {
        View itemContainer = binding.robotCurrentInvestmentItemContainer;
        Intrinsics.e(itemContainer, "binding.robotCurrentInvestmentItemContainer");
        itemContainer.setVisibility(View.GONE);

        View linearItemContainer = binding.robotCurrentInvestmentLinearItemContainer;
        Intrinsics.e(linearItemContainer, "binding.robotCurrentInvestmentLinearItemContainer");
        linearItemContainer.setVisibility(View.VISIBLE);

        // The loop also shows the loss separator, since it is in the list.
        for (View view : getViews()) {
            Intrinsics.e(view, "it");
            view.setVisibility(View.VISIBLE);
        }

        // The loss row is reached through a fresh wrapper from lossItem. The cast relies on
        // lossItem returning a LinearInvestmentItem.
        View root = ((LinearInvestmentItem) lossItem()).binding.c();
        Intrinsics.e(root, "binding.root");
        root.setVisibility(View.GONE);

        // This has to come after the loop, because the loop has just made the separator visible.
        // Moving it earlier would leave the separator showing.
        View lossSeparator = binding.robotCurrentInvestmentLinearLossItemSeparator;
        Intrinsics.e(lossSeparator, "binding.robotCurrentInve…ntLinearLossItemSeparator");
        lossSeparator.setVisibility(View.GONE);

    }

    @Override
    public final InvestmentItem amountItem() {
        ChangeLanguageBinding itemBinding = binding.robotCurrentInvestmentLinearAmountItem;
        Intrinsics.e(itemBinding, "binding.robotCurrentInvestmentLinearAmountItem");
        return new LinearInvestmentItem(itemBinding);
    }

    @Override
    public final InvestmentItem profitItem() {
        ChangeLanguageBinding itemBinding = binding.robotCurrentInvestmentLinearProfitItem;
        Intrinsics.e(itemBinding, "binding.robotCurrentInvestmentLinearProfitItem");
        return new LinearInvestmentItem(itemBinding);
    }

    @Override
    public final InvestmentItem lossItem() {
        ChangeLanguageBinding itemBinding = binding.robotCurrentInvestmentLinearLossItem;
        Intrinsics.e(itemBinding, "binding.robotCurrentInvestmentLinearLossItem");
        return new LinearInvestmentItem(itemBinding);
    }

    @Override
    public final InvestmentItem strategyItem() {
        ChangeLanguageBinding itemBinding = binding.robotCurrentInvestmentLinearStrategyItem;
        Intrinsics.e(itemBinding, "binding.robotCurrentInvestmentLinearStrategyItem");
        return new LinearInvestmentItem(itemBinding);
    }

    public RobotInvestmentViews(InvestmentViewHolder binding) {
        this.binding = binding;
        // The factory is an inner class, so it reaches binding through this. binding is assigned
        // first, on the line above.
        RobotAssetSelectionStateCombineLambda viewsFactory = new RobotAssetSelectionStateCombineLambda();
        views = new LazyValue<>(viewsFactory);
    }
}
