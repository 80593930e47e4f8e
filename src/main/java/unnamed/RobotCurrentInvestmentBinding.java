package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * The views of robot_current_investment, the robot's current investment (RobotCurrentInvestmentBindingInflater
 * inflates it).
 */
public final class RobotCurrentInvestmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView chartPlaceholder;
    public final ShimmerFrameLayout chartPlaceholderShimmer;
    public final ConstraintLayout currentInvestmentCardContainer;
    public final TextView investmentAccountType;
    public final ImageView investmentAssetIcon;
    public final ImageView investmentAssetIconPlaceholder;
    public final ShimmerFrameLayout investmentAssetIconPlaceholderShimmer;
    public final TextView investmentAssetName;
    public final TextView investmentAssetPercents;
    public final TextView investmentBalance;
    public final MaterialCardView materialCardView;
    public final ProgressLayoutBinding progressLayout;
    public final ImageView progressLayoutSignals;
    public final SettingsItemBinding2 robotCurrentInvestmentAmountItem;
    public final IndicatorsSummaryBinding robotCurrentInvestmentIndicatorsSummary;
    public final ConstraintLayout robotCurrentInvestmentItemContainer;
    public final SettingsItemBinding2 robotCurrentInvestmentLinearAmountItem;
    public final LinearLayout robotCurrentInvestmentLinearItemContainer;
    public final SettingsItemBinding2 robotCurrentInvestmentLinearLossItem;
    public final View robotCurrentInvestmentLinearLossItemSeparator;
    public final SettingsItemBinding2 robotCurrentInvestmentLinearProfitItem;
    public final View robotCurrentInvestmentLinearProfitItemSeparator;
    public final SettingsItemBinding2 robotCurrentInvestmentLinearSignalsItem;
    public final View robotCurrentInvestmentLinearSignalsSeparator;
    public final SettingsItemBinding2 robotCurrentInvestmentLinearStrategyItem;
    public final View robotCurrentInvestmentLinearStrategyItemSeparator;
    public final SettingsItemBinding2 robotCurrentInvestmentLossLimit;
    public final SettingsItemBinding2 robotCurrentInvestmentProfitItem;
    public final SettingsItemBinding2 robotCurrentInvestmentStrategyTopRightPlacedItem;
    public final ImageView robotCurrentInvestmentTradingLoadingIndicator;
    public final ShimmerFrameLayout robotCurrentInvestmentTradingLoadingIndicatorShimmer;
    public final TradingSignalsBinding robotCurrentInvestmentTradingSignals;
    public final TextView searchingBySignalsText;
    public final MaterialButton showOnChart;
    public final ImageView signalsIconInProgress;
    public final MaterialButton stopTheRobot;
    public final TextView timer;
    public final TextView tradeChangeText;
    public final TextView tradingAssetText;
    public final TextView tradingIndicatorText;

    public RobotCurrentInvestmentBinding(
            ConstraintLayout rootView,
            ImageView chartPlaceholder,
            ShimmerFrameLayout chartPlaceholderShimmer,
            ConstraintLayout currentInvestmentCardContainer,
            TextView investmentAccountType,
            ImageView investmentAssetIcon,
            ImageView investmentAssetIconPlaceholder,
            ShimmerFrameLayout investmentAssetIconPlaceholderShimmer,
            TextView investmentAssetName,
            TextView investmentAssetPercents,
            TextView investmentBalance,
            MaterialCardView materialCardView,
            ProgressLayoutBinding progressLayout,
            ImageView progressLayoutSignals,
            SettingsItemBinding2 robotCurrentInvestmentAmountItem,
            IndicatorsSummaryBinding robotCurrentInvestmentIndicatorsSummary,
            ConstraintLayout robotCurrentInvestmentItemContainer,
            SettingsItemBinding2 robotCurrentInvestmentLinearAmountItem,
            LinearLayout robotCurrentInvestmentLinearItemContainer,
            SettingsItemBinding2 robotCurrentInvestmentLinearLossItem,
            View robotCurrentInvestmentLinearLossItemSeparator,
            SettingsItemBinding2 robotCurrentInvestmentLinearProfitItem,
            View robotCurrentInvestmentLinearProfitItemSeparator,
            SettingsItemBinding2 robotCurrentInvestmentLinearSignalsItem,
            View robotCurrentInvestmentLinearSignalsSeparator,
            SettingsItemBinding2 robotCurrentInvestmentLinearStrategyItem,
            View robotCurrentInvestmentLinearStrategyItemSeparator,
            SettingsItemBinding2 robotCurrentInvestmentLossLimit,
            SettingsItemBinding2 robotCurrentInvestmentProfitItem,
            SettingsItemBinding2 robotCurrentInvestmentStrategyTopRightPlacedItem,
            ImageView robotCurrentInvestmentTradingLoadingIndicator,
            ShimmerFrameLayout robotCurrentInvestmentTradingLoadingIndicatorShimmer,
            TradingSignalsBinding robotCurrentInvestmentTradingSignals,
            TextView searchingBySignalsText,
            MaterialButton showOnChart,
            ImageView signalsIconInProgress,
            MaterialButton stopTheRobot,
            TextView timer,
            TextView tradeChangeText,
            TextView tradingAssetText,
            TextView tradingIndicatorText) {
        this.rootView = rootView;
        this.chartPlaceholder = chartPlaceholder;
        this.chartPlaceholderShimmer = chartPlaceholderShimmer;
        this.currentInvestmentCardContainer = currentInvestmentCardContainer;
        this.investmentAccountType = investmentAccountType;
        this.investmentAssetIcon = investmentAssetIcon;
        this.investmentAssetIconPlaceholder = investmentAssetIconPlaceholder;
        this.investmentAssetIconPlaceholderShimmer = investmentAssetIconPlaceholderShimmer;
        this.investmentAssetName = investmentAssetName;
        this.investmentAssetPercents = investmentAssetPercents;
        this.investmentBalance = investmentBalance;
        this.materialCardView = materialCardView;
        this.progressLayout = progressLayout;
        this.progressLayoutSignals = progressLayoutSignals;
        this.robotCurrentInvestmentAmountItem = robotCurrentInvestmentAmountItem;
        this.robotCurrentInvestmentIndicatorsSummary = robotCurrentInvestmentIndicatorsSummary;
        this.robotCurrentInvestmentItemContainer = robotCurrentInvestmentItemContainer;
        this.robotCurrentInvestmentLinearAmountItem = robotCurrentInvestmentLinearAmountItem;
        this.robotCurrentInvestmentLinearItemContainer = robotCurrentInvestmentLinearItemContainer;
        this.robotCurrentInvestmentLinearLossItem = robotCurrentInvestmentLinearLossItem;
        this.robotCurrentInvestmentLinearLossItemSeparator = robotCurrentInvestmentLinearLossItemSeparator;
        this.robotCurrentInvestmentLinearProfitItem = robotCurrentInvestmentLinearProfitItem;
        this.robotCurrentInvestmentLinearProfitItemSeparator = robotCurrentInvestmentLinearProfitItemSeparator;
        this.robotCurrentInvestmentLinearSignalsItem = robotCurrentInvestmentLinearSignalsItem;
        this.robotCurrentInvestmentLinearSignalsSeparator = robotCurrentInvestmentLinearSignalsSeparator;
        this.robotCurrentInvestmentLinearStrategyItem = robotCurrentInvestmentLinearStrategyItem;
        this.robotCurrentInvestmentLinearStrategyItemSeparator = robotCurrentInvestmentLinearStrategyItemSeparator;
        this.robotCurrentInvestmentLossLimit = robotCurrentInvestmentLossLimit;
        this.robotCurrentInvestmentProfitItem = robotCurrentInvestmentProfitItem;
        this.robotCurrentInvestmentStrategyTopRightPlacedItem = robotCurrentInvestmentStrategyTopRightPlacedItem;
        this.robotCurrentInvestmentTradingLoadingIndicator = robotCurrentInvestmentTradingLoadingIndicator;
        this.robotCurrentInvestmentTradingLoadingIndicatorShimmer = robotCurrentInvestmentTradingLoadingIndicatorShimmer;
        this.robotCurrentInvestmentTradingSignals = robotCurrentInvestmentTradingSignals;
        this.searchingBySignalsText = searchingBySignalsText;
        this.showOnChart = showOnChart;
        this.signalsIconInProgress = signalsIconInProgress;
        this.stopTheRobot = stopTheRobot;
        this.timer = timer;
        this.tradeChangeText = tradeChangeText;
        this.tradingAssetText = tradingAssetText;
        this.tradingIndicatorText = tradingIndicatorText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
