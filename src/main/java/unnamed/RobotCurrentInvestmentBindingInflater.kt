/*
 * Builds a RobotCurrentInvestmentBinding by inflating one layout and resolving each required child
 * view through a local lookup that fails fast with the missing ID's resource name. Included
 * sub-layouts are wrapped in their own bindings before everything goes to the binding constructor.
 * Views inside an included layout are looked up from that include's root, not from the outer root.
 * Any missing view or unexpected view class aborts the whole call with an exception.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import com.alvatra.bot.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.switchmaterial.SwitchMaterial

/**
 * Inflates robot_current_investment into its binding, with the signature of the binding's static
 * inflate, so it can be passed wherever a (LayoutInflater, ViewGroup?, Boolean) ->
 * RobotCurrentInvestmentBinding is expected.
 */
object RobotCurrentInvestmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> RobotCurrentInvestmentBinding {

    /**
     * When attached is true, parent must be non-null, or the call throws before any view lookup.
     * The returned binding's root is always the inflated layout itself, whether or not it was
     * attached.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attached: Boolean): RobotCurrentInvestmentBinding {
        // Looks up a required child view and reports its resource name when it is missing
        fun View.id(resId: Int): View {
            // findChildViewById searches only the receiver's descendants, so a view with the same
            // ID outside the receiver is never matched. A miss becomes a NullPointerException
            // naming the resource, instead of a null reaching the binding.
            return ViewBindings.findChildViewById<View>(this, resId) ?: throw NullPointerException(
                "Missing required view with ID: ${resources.getResourceName(resId)}"
            )
        }
        // Inflating with attachToRoot false still lets a given parent supply layout params. It
        // also makes inflate return the layout's own top view rather than the parent, and the
        // lookups and the final root cast rely on that.
        val root = inflater.inflate(R.layout.robot_current_investment, parent, false)
        if (attached) {
            // This does the step that attachToRoot true would have done. With attached true and a
            // null parent, the !! throws NullPointerException.
            parent!!.addView(root)
        }
        // Each as cast throws ClassCastException if the layout declares a different view class for
        // that ID, for example a TextView where an ImageView is expected.
        val chartPlaceholder = root.id(R.id.chart_placeholder) as ImageView
        val chartPlaceholderShimmer = root.id(R.id.chart_placeholder_shimmer) as ShimmerFrameLayout
        val currentInvestmentCardContainer = root.id(R.id.current_investment_card_container) as ConstraintLayout
        val indicatorsBarrier = root.id(R.id.indicators_barrier) as Barrier
        val investmentAccountBarrier = root.id(R.id.investment_account_barrier) as Barrier
        val investmentAccountType = root.id(R.id.investment_account_type) as TextView
        val investmentAssetIcon = root.id(R.id.investment_asset_icon) as ImageView
        val investmentAssetIconPlaceholder = root.id(R.id.investment_asset_icon_placeholder) as ImageView
        val investmentAssetIconPlaceholderShimmer = root.id(R.id.investment_asset_icon_placeholder_shimmer) as ShimmerFrameLayout
        val investmentAssetName = root.id(R.id.investment_asset_name) as TextView
        val investmentAssetPercents = root.id(R.id.investment_asset_percents) as TextView
        val investmentBalance = root.id(R.id.investment_balance) as TextView
        val investmentMockViewToAddChart = root.id(R.id.investment_mock_view_to_add_chart)
        val investmentSeparator = root.id(R.id.investment_separator)
        val investmentTitle = root.id(R.id.investment_title) as TextView
        val materialCardView = root.id(R.id.materialCardView) as MaterialCardView
        val progressLayout = root.id(R.id.progress_layout)
        // These are looked up from progressLayout, so background and progress_circular must be
        // children of the included progress layout, not just anywhere under the outer root.
        val progressBackground = progressLayout.id(R.id.background) as ImageView
        val progressCircular = progressLayout.id(R.id.progress_circular) as ProgressBar
        val progressLayoutRoot = progressLayout as ConstraintLayout
        // The include's root ConstraintLayout fills both the root slot and a view slot of
        // ProgressLayoutBinding.
        val progressLayoutBinding =
            ProgressLayoutBinding(progressLayoutRoot, progressBackground, progressCircular, progressLayoutRoot, 1)
        val progressLayoutSignals = root.id(R.id.progress_layout_signals) as ImageView
        val amountItem = root.id(R.id.robot_current_investment_amount_item)
        // The amount, loss-limit, profit and top-right strategy items go through bind, while the
        // linear row items below go through bindRow.
        val amountItemBinding = SettingsItemBinding2.bind(amountItem)
        val indicatorsSummary = root.id(R.id.robot_current_investment_indicators_summary)
        val indicatorsSummaryActivateButton = indicatorsSummary.id(R.id.indicators_summary_activate_button) as TextView
        val indicatorsSummaryDescription =
            indicatorsSummary.id(R.id.indicators_summary_current_investment_description) as TextView
        val indicatorsSummaryIconImage = indicatorsSummary.id(R.id.indicators_summary_icon_image) as ImageView
        val indicatorsSummaryTitle = indicatorsSummary.id(R.id.indicators_summary_title) as TextView
        // Casting the include to MaterialCardView requires the indicators summary layout to have a
        // card as its top view. The binding is built from that card, the activate button and the
        // icon image.
        val indicatorsSummaryBinding = IndicatorsSummaryBinding(
            (indicatorsSummary as MaterialCardView), indicatorsSummaryActivateButton, indicatorsSummaryIconImage
        )
        val itemContainer = root.id(R.id.robot_current_investment_item_container) as ConstraintLayout
        val linearAmountItem = root.id(R.id.robot_current_investment_linear_amount_item)
        // The five linear items share one row layout, so each needs the same child IDs.
        val linearAmountItemBinding = SettingsItemBinding2.bindRow(linearAmountItem)
        val linearItemContainer = root.id(R.id.robot_current_investment_linear_item_container) as LinearLayout
        val linearLossItem = root.id(R.id.robot_current_investment_linear_loss_item)
        val linearLossItemBinding = SettingsItemBinding2.bindRow(linearLossItem)
        val linearLossItemSeparator = root.id(R.id.robot_current_investment_linear_loss_item_separator)
        val linearProfitItem = root.id(R.id.robot_current_investment_linear_profit_item)
        val linearProfitItemBinding = SettingsItemBinding2.bindRow(linearProfitItem)
        val linearProfitItemSeparator = root.id(R.id.robot_current_investment_linear_profit_item_separator)
        val linearSignalsItem = root.id(R.id.robot_current_investment_linear_signals_item)
        val linearSignalsItemBinding = SettingsItemBinding2.bindRow(linearSignalsItem)
        val linearSignalsSeparator = root.id(R.id.robot_current_investment_linear_signals_separator)
        val linearStrategyItem = root.id(R.id.robot_current_investment_linear_strategy_item)
        val linearStrategyItemBinding = SettingsItemBinding2.bindRow(linearStrategyItem)
        val linearStrategyItemSeparator = root.id(R.id.robot_current_investment_linear_strategy_item_separator)
        val lossLimit = root.id(R.id.robot_current_investment_loss_limit)
        val lossLimitBinding = SettingsItemBinding2.bind(lossLimit)
        val profitItem = root.id(R.id.robot_current_investment_profit_item)
        val profitItemBinding = SettingsItemBinding2.bind(profitItem)
        val strategyTopRightPlacedItem = root.id(R.id.robot_current_investment_strategy_top_right_placed_item)
        val strategyTopRightPlacedItemBinding = SettingsItemBinding2.bind(strategyTopRightPlacedItem)
        val tradingLoadingIndicator = root.id(R.id.robot_current_investment_trading_loading_indicator) as ImageView
        val tradingLoadingIndicatorShimmer = root.id(R.id.robot_current_investment_trading_loading_indicator_shimmer) as ShimmerFrameLayout
        val tradingSignals = root.id(R.id.robot_current_investment_trading_signals)
        // These four views are searched inside the trading signals include, so its switch,
        // description, icon and title IDs must live under that card.
        val switchSignalsCurrent = tradingSignals.id(R.id.switch_signals_current) as SwitchMaterial
        val tradingSignalsDescription =
            tradingSignals.id(R.id.trading_signals_current_investment_description) as TextView
        val tradingSignalsIconImage = tradingSignals.id(R.id.trading_signals_icon_image) as ImageView
        val tradingSignalsTitle = tradingSignals.id(R.id.trading_signals_title) as TextView
        // As with the indicators summary, the include's top view must be a MaterialCardView for
        // this cast to succeed.
        val tradingSignalsBinding = TradingSignalsBinding(
            (tradingSignals as MaterialCardView), switchSignalsCurrent, tradingSignalsIconImage, tradingSignalsTitle
        )
        val robotCurrentInvestmentTradingSignalsBarrier = root.id(R.id.robot_current_investment_trading_signals_barrier) as Barrier
        val searchingBySignalsText = root.id(R.id.searching_by_signals_text) as TextView
        val showOnChart = root.id(R.id.show_on_chart) as MaterialButton
        val signalsIconInProgress = root.id(R.id.signals_icon_in_progress) as ImageView
        val stopTheRobot = root.id(R.id.stop_the_robot) as MaterialButton
        val timer = root.id(R.id.timer) as TextView
        val tradeChangeText = root.id(R.id.trade_change_text) as TextView
        val tradeChangeTitle = root.id(R.id.trade_change_title) as TextView
        val tradingAssetText = root.id(R.id.trading_asset_text) as TextView
        val tradingIndicatorText = root.id(R.id.trading_indicator_text) as TextView
        // The root must be a ConstraintLayout. The arguments are positional, so their order has to
        // match the RobotCurrentInvestmentBinding constructor exactly. Swapping two views of the
        // same type, such as two TextViews, would still compile but would bind the wrong view.
        return RobotCurrentInvestmentBinding(
            (root as ConstraintLayout), chartPlaceholder, chartPlaceholderShimmer, currentInvestmentCardContainer, investmentAccountType, investmentAssetIcon, investmentAssetIconPlaceholder, investmentAssetIconPlaceholderShimmer, investmentAssetName, investmentAssetPercents, investmentBalance, materialCardView, progressLayoutBinding, progressLayoutSignals, amountItemBinding, indicatorsSummaryBinding, itemContainer, linearAmountItemBinding,
            linearItemContainer, linearLossItemBinding, linearLossItemSeparator,
            linearProfitItemBinding, linearProfitItemSeparator,
            linearSignalsItemBinding, linearSignalsSeparator, linearStrategyItemBinding,
            linearStrategyItemSeparator, lossLimitBinding, profitItemBinding, strategyTopRightPlacedItemBinding, tradingLoadingIndicator, tradingLoadingIndicatorShimmer,
            tradingSignalsBinding, searchingBySignalsText, showOnChart, signalsIconInProgress, stopTheRobot, timer, tradeChangeText,
            tradingAssetText, tradingIndicatorText
        )
    }
}
