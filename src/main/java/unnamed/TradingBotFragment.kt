/*
 * Drives a screen with trading option rows, start and stop buttons, a current-investment card with
 * a line chart, and signal-search widgets. onViewReady picks a TradingOptions layout, loads icons,
 * forwards clicks to vm and subscribes to vm's flows, each of which writes to a few views or opens
 * a dialog through inAppTutorialViews. updateViewState maps each main_robot_view_state to
 * visibility, shimmers, a fade transition and a rotating progress animator. The chart is built
 * only once a timer-running state arrives, is stored in currentInvestmentChart and is removed
 * again on NOT_VISIBLE or when the view is destroyed.
 */
package unnamed

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.descendants
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.alvatra.bot.R
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

class main_robot_fragment(
    val inAppTutorialViews: InAppTutorialViews,
    val viewModelFactory: ViewModelFactory,
    experimentsProviderApi: ExperimentsProviderApi,
    val initLineChartUseCase: InitLineChartUseCase,
    val resourceProvider: ResourceProvider,
) : BaseBindingFragment<main_robot_view_model, RobotCurrentInvestmentBinding>() {

    /**
     * Holds the latest signal-search rotation so a later state or onDestroyView can cancel it;
     * cancelling in updateViewState does not clear the reference.
     */
    var investmentAnimator: ObjectAnimator? = null
    /**
     * Stays null until a timer-running view state builds the chart; removeChartView sets it back
     * to null, so the next such state builds a new one.
     */
    var currentInvestmentChart: InvestmentChartView? = null
    /**
     * Assigned at the start of onViewReady; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tradingOptions: TradingOptions

    /**
     * Computed once when the fragment is constructed; true only when tradingOptionsVariant returns
     * 2, and then onViewReady uses the bottom-sheet options.
     */
    val useAlternativeLayout = experimentsProviderApi.tradingOptionsVariant() == 2

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> RobotCurrentInvestmentBinding =
        RobotCurrentInvestmentBinding::inflate

    /**
     * Uses the androidx viewModels delegate with the injected factory, so the instance is scoped
     * to this fragment rather than created per view.
     */
    override fun createViewModelLazy(): Lazy<main_robot_view_model> {
        return viewModels<main_robot_view_model> { viewModelFactory }
    }

    override fun onViewReady() {
        // The layout choice is overridden by the next check: whenever signalsFlow is true at this
        // moment, SignalsTradingOptions replaces either layout. The flag is read once here, and
        // later changes do not swap the layout.
        tradingOptions = if (useAlternativeLayout) BottomSheetTradingOptions(requireBinding()) else StackTradingOptions(requireBinding())

        if (vm.signalsFlow.value) {
            tradingOptions = SignalsTradingOptions(requireBinding(), vm.settingsFlow, resourceProvider)
        }

        // These titles are defaults; the balance collector below can replace the amount title
        // later.
        tradingOptions.amountOption.title.setText(R.string.main_robot_amount_title)
        tradingOptions.lossLimitOption.title.setText(R.string.bot_settings_limit_loss_title)
        tradingOptions.profitLimitOption.title.setText(R.string.trading_options_profitlimit_tittle_text)
        tradingOptions.strategyOption.title.setText(R.string.strategy_text)

        val views = requireBinding()
        views.signalsIconInProgress.loadResourceWithPriority(R.drawable.ic_signals_in_progress, ImagePriority.NORMAL)
        views.progressLayoutSignals.loadResourceWithPriority(R.drawable.ic_loading_signals, ImagePriority.NORMAL)
        views.chartPlaceholder.loadResource(R.drawable.ic_current_investment_chart)
        views.robotCurrentInvestmentIndicators.indicatorsSummaryIconImage.loadResource(R.drawable.ic_indicators_summary)
        views.investmentAssetIconPlaceholder.loadResource(R.drawable.ic_trading_asset_not_loaded_icon_for_shimmer)
        views.robotCurrentInvestmentTradingLoadingIndicator.loadResource(R.drawable.ic_timer_shimmer)

        inAppTutorialViews.footerFlow.value = views.ratingCard
        tradingOptions.strategyOption.icon.loadResourceWithNormalPriority(R.drawable.ic_strategy)
        views.robotCurrentInvestmentTradingSignals.tradingSignalsIconImage.loadResourceWithPriority(R.drawable.ic_trading_signals, ImagePriority.NORMAL)

        // Clicks only forward to vm, and the results come back through the flows collected below.
        requireBinding().primaryButton.setOnClickListener { vm.onStartTradingClick() }
        requireBinding().secondaryButton.setOnClickListener { vm.onStopTradingClick() }
        requireBinding().robotCurrentInvestmentIndicators.indicatorsLayout.setOnClickListener { vm.onIndicatorsClick() }
        requireBinding().robotCurrentInvestmentIndicators.indicatorsInfoImage.setOnClickListener { vm.onChartVisibilityChange() }
        requireBinding().robotCurrentInvestmentTradingSignals.tradingSignalsCard.setOnClickListener { vm.onSignalsClick() }

        val binding = requireBinding()
        // Redraws only when the data is a Success and a chart already exists. Data that arrives
        // before the chart exists is not lost, because createInvestmentChart reads
        // loadingFlow.value itself when it builds the chart.
        vm.loadingFlow.collectWhenStarted(viewLifecycleOwner, Lifecycle.State.CREATED) {
            if (it is ChartLoadResult.Success && currentInvestmentChart != null) {
                val viewModel = vm
                val chartHelper = viewModel.investmentChartHelper
                initLineChartUseCase(it.entries, chartHelper.resolveTimeFrame(viewModel.investmentChartCachedData.timeFrame, chartHelper.settings.defaultTimeFrame))
            }
        }
        vm.viewStateFlow.collectWhenStarted(viewLifecycleOwner, Lifecycle.State.CREATED) { viewState ->
            updateViewState(viewState)
        }
        // GONE frees the shimmer's layout space and INVISIBLE keeps it. updateViewState also
        // writes this shimmer's visibility, so whichever runs last decides.
        vm.loadingFlowState.collectWhenStarted(viewLifecycleOwner, Lifecycle.State.CREATED) { stateValue ->
            when (stateValue) {
                RobotLoadingState.NOT_VISIBLE -> binding.robotCurrentInvestmentTradingLoadingShimmer.visibility = View.GONE
                RobotLoadingState.LOADING_ALL -> {
                    binding.robotCurrentInvestmentTradingLoadingShimmer.visibility = View.VISIBLE
                }
                RobotLoadingState.LOADING_INFO -> {
                    binding.robotCurrentInvestmentTradingLoadingShimmer.visibility = View.VISIBLE
                }
                RobotLoadingState.NOT_TRADING -> {
                    binding.robotCurrentInvestmentTradingLoadingShimmer.visibility = View.INVISIBLE
                }
                RobotLoadingState.TRADING -> {
                    binding.robotCurrentInvestmentTradingLoadingShimmer.visibility = View.INVISIBLE
                }
            }
        }
        // The warning badge shows for every account type whose isRealAccount is false.
        vm.accountBannerFlow.collectWhenStarted(viewLifecycleOwner, Lifecycle.State.STARTED) { banner ->
            binding.demoWarningBadge.isVisible = !banner.accountType.isRealAccount
        }
        vm.tradingSignalsFlow.collectWhenStarted(viewLifecycleOwner, Lifecycle.State.STARTED) { signalsState ->
            val newVisibilityValue = signalsState !is TradingSignalsState.Disabled
            binding.robotCurrentInvestmentTradingSignals.tradingSignalsCard.isVisible = newVisibilityValue
        }
        // The strategy row shows the indicator title, scrolling as a marquee. The row's icon is
        // replaced only when signals are off. robotStateFlow.value is read when this emits, so the
        // enable rule below uses the robot state at that moment. During Trading with dynamic
        // indicators off, the enabled flag is left as it is.
        vm.currentIndicatorState.collectWhenStarted(viewLifecycleOwner, Lifecycle.State.STARTED) { indicatorState ->
            tradingOptions.strategyOption.valueText.text = getIndicatorTitle(indicatorState.currentIndicator)
            enableMarquee(tradingOptions.strategyOption.valueText)
            if (!vm.signalsFlow.value) {
                tradingOptions.strategyOption.valueIcon.loadResourceWithNormalPriority(indicatorState.currentIndicator.icon)
            }
            val state = vm.robotStateFlow.value
            if (state.dynamicIndicatorsEnabled || state !is main_robot_state.Trading) {
                tradingOptions.strategyOption.enabled(indicatorState.settingsLoaded)
            }
        }
        // strategyOption.enabled is also written by the indicator and strategySelectionState
        // collectors, so its value comes from whichever of the three emitted last.
        vm.robotStateFlow.collectWhenStarted(viewLifecycleOwner, Lifecycle.State.CREATED) { state ->
            tradingOptions.strategyOption.enabled(state is main_robot_state.Idle)
        }
        vm.eventsShared.collectWhenStarted(viewLifecycleOwner, Lifecycle.State.STARTED) { event ->
            when (event) {
                // Each event opens at most one dialog; the lambdas pass the user's choice back to
                // vm, and unknown events are ignored.
                main_robot_event.TradingLimitReached -> inAppTutorialViews.showTradingLimitsReached()
                is main_robot_event.ShowToast -> requireActivity().showToast(event.message)
                is main_robot_event.BinaryOptionsAvailableWarning -> inAppTutorialViews.showMoveToOptionsDialog(event.currentAssetName, event.optionsAssetName) {
                    vm.onTradeInBinaryOptionsButtonClick(it)
                }
                is main_robot_event.NotFinishedTradingWarning -> inAppTutorialViews.showOpenedPositionsDialog {
                    vm.onOpenedPositionsDialogButtonClick(event.otherInvestmentsInProgress, it)
                }
                is main_robot_event.InvestmentStartRequestWithOptions -> inAppTutorialViews.showProposedOptionsDialog(event.commonActiveName, event.currentActiveOptionsName, { typeExpirationTime ->
                    vm.onAcceptOfferClick(event.isBinaryOptionsProposedType, typeExpirationTime)
                }, { vm.onDeclineOfferClick(event.isBinaryOptionsProposedType) })
                is main_robot_event.InvestmentStartRequest -> inAppTutorialViews.showTrainingInvestmentDialog(
                    event.isEnoughRealBalance,
                    { vm.unlockRealAccount(InvestmentSource.MIRROR_WARNING) },
                    { vm.prolongInvestment() },
                    { vm.onNextDialogClick() }
                )
                main_robot_event.LossLimitReached -> inAppTutorialViews.showLimitLossReached(LimitType.LOSS)
                main_robot_event.ProfitLimitReached -> inAppTutorialViews.showLimitLossReached(LimitType.PROFIT)
                is main_robot_event.RealAccountUnlocked -> inAppTutorialViews.showRealAccountUnlockDialog(event.source, event.titleRes, event.messageRes)
                is main_robot_event.StartFirstTradeDuringTradeSession -> inAppTutorialViews.showFirstTradeDuringTradeSessionDialog(event.canStartTrade) {
                    vm.onStartFirstTradeDuringTradeSessionClick(event.canStartTrade, it)
                }
                is main_robot_event.TradingSessionStarted -> inAppTutorialViews.showStartTradingSessionDialog(event.amount, event.asset) {
                    vm.tutorialManager.onStartSessionDismiss(event.signalsEnabled)
                }
                else -> Unit
            }
        }

        vm.chartStateFlow.collectWhenStarted(viewLifecycleOwner, Lifecycle.State.STARTED) { state ->
            binding.chartPlaceholder.isInvisible = state.loadingIsCompleted
        }

        vm.arrowIconFlow.collectWhenStarted(viewLifecycleOwner, Lifecycle.State.STARTED) { arrowDrawableRes ->
            requireBinding().investmentAmountArrowImage.loadResource(arrowDrawableRes)
        }
        vm.investmentAmountFlow.collectWhenStarted(viewLifecycleOwner, Lifecycle.State.STARTED) { investmentAmount ->
            requireBinding().investmentAmountText.text = investmentAmount.amount
        }
        // Shows the options layout only if the robot is Idle when limits emit. A change of robot
        // state alone does not re-run this check.
        vm.tradingLimitsFlow.collectWhenStarted(viewLifecycleOwner, Lifecycle.State.STARTED) { tradingLimits ->
            val isVisible = vm.robotStateFlow.value is main_robot_state.Idle

            binding.tradingOptionsLayout.isVisible = isVisible

            tradingOptions.amountOption.valueText.text = tradingLimits.investmentAmountText
            tradingOptions.lossLimitOption.valueText.text = tradingLimits.lossLimitText
            tradingOptions.profitLimitOption.valueText.text = tradingLimits.profitLimitText
        }
        vm.tradingLossLimitFlow.collectWhenStarted(viewLifecycleOwner, Lifecycle.State.STARTED) { tradingLossState ->
            tradingOptions.lossLimitOption.enabled(tradingLossState.isEnabled)
        }
        vm.tradingProfitLimitState.collectWhenStarted(viewLifecycleOwner, Lifecycle.State.STARTED) { tradingProfitState ->
            tradingOptions.profitLimitOption.enabled(tradingProfitState.isEnabled)
        }
        vm.strategySelectionState.collectWhenStarted(viewLifecycleOwner, Lifecycle.State.STARTED) { strategyState ->
            tradingOptions.strategyOption.enabled(strategyState.isEnabled)
        }
        // A null balance or a null titleRes leaves the previous amount title in place.
        vm.balanceFlow.collectWhenStarted(viewLifecycleOwner, Lifecycle.State.STARTED) {
            it?.titleRes?.let(tradingOptions.amountOption.title::setText)
        }
        vm.settingsFlow.collectWhenStarted(viewLifecycleOwner, Lifecycle.State.STARTED) { settings ->
            requireBinding().robotCurrentInvestmentIndicators.indicatorsLayout.isVisible = settings.signalAvailable
        }

        // Launched in AppScope rather than in the view's lifecycle, so tracking is not tied to
        // this view.
        AppScope.launch {
            vm.trackScreenOpened()
        }

        val viewModel = vm
        // A tutorial already running when the view becomes ready is flagged as requested.
        if (viewModel.tutorialManager.isTutorialRunning.value) {
            viewModel.tutorialRequested.value = true
        }
    }

    /**
     * removeChartView calls requireBinding, so it runs before super.onDestroyView. Clearing the
     * chart reference makes the next view build a fresh chart.
     */
    override fun onDestroyView() {
        removeChartView()
        investmentAnimator?.cancel()
        investmentAnimator = null
        super.onDestroyView()
    }

    /**
     * A TextView scrolls its marquee only while it is selected.
     */
    fun enableMarquee(view: TextView) {
        view.isSelected = true
    }

    /**
     * Suspends in the timer-running case, so the collector that calls it waits before it handles
     * the next state. Trace for LOADING: the loading shimmer is visible and running; isChartHidden
     * is true, so the chart shimmer shows and any chart is hidden. The timer and progress layout
     * are hidden, and the asset name, percents and icon stay visible.
     */
    suspend fun updateViewState(viewState: main_robot_view_state) = with(requireBinding()) {
        // Ends any fade still running from the previous state before a new one starts, so
        // transitions on the card do not overlap.
        TransitionManager.endTransitions(currentInvestmentCardContainer)
        // NOT_VISIBLE drops the chart. It then falls through and hides every state-specific
        // widget.
        if (viewState == main_robot_view_state.NOT_VISIBLE) {
            removeChartView()
        } else if (viewState.isTimerRunning) {
            // This suspends the state update. If no chart exists yet, it is built one long-animation
            // duration after a timer-running state arrives, and the fade below starts only after that.
            delay(timerDuration)
            val chart = currentInvestmentChart ?: createInvestmentChart()
            currentInvestmentChart = chart
        }
        // Visibility changes made below in the card container fade over timerDuration.
        TransitionManager.beginDelayedTransition(requireBinding().currentInvestmentCardContainer, Fade().apply {
            duration = timerDuration.inWholeMilliseconds
        })

        val isLoading = viewState == main_robot_view_state.LOADING
        robotCurrentInvestmentTradingLoadingShimmer.isInvisible = !isLoading
        robotCurrentInvestmentTradingLoadingShimmer.setShimmerVisible(isLoading)
        // True for LOADING, SEARCHING_FOR_SIGNALS and any other state except TRADING and
        // NOT_VISIBLE. In those states the chart shimmer shows in place of the chart.
        val isChartHidden = viewState != main_robot_view_state.TRADING && viewState != main_robot_view_state.NOT_VISIBLE
        chartShimmer.isInvisible = !isChartHidden
        chartShimmer.setShimmerVisible(isChartHidden)

        // The chart may not exist yet, for example in TRADING_WITHOUT_CHART before any
        // timer-running state.
        currentInvestmentChart.let {
            if (it != null) {
                it.isInvisible = isChartHidden
            }
        }

        // The timer and progress layout are visible only in TRADING and TRADING_WITHOUT_CHART.
        timer.isInvisible = viewState != main_robot_view_state.TRADING && viewState != main_robot_view_state.TRADING_WITHOUT_CHART
        progressLayout.root.isInvisible = viewState != main_robot_view_state.TRADING && viewState != main_robot_view_state.TRADING_WITHOUT_CHART

        // The asset widgets and the signal-search widgets below are complementary, except in
        // NOT_VISIBLE, where both sets are hidden.
        investmentAssetName.isInvisible = viewState == main_robot_view_state.SEARCHING_FOR_SIGNALS || viewState == main_robot_view_state.NOT_VISIBLE
        investmentAssetPercents.isInvisible = viewState == main_robot_view_state.SEARCHING_FOR_SIGNALS || viewState == main_robot_view_state.NOT_VISIBLE
        investmentAssetIcon.isInvisible = viewState == main_robot_view_state.SEARCHING_FOR_SIGNALS || viewState == main_robot_view_state.NOT_VISIBLE
        signalsIconInProgress.isInvisible = viewState != main_robot_view_state.SEARCHING_FOR_SIGNALS
        searchingBySignalsText.isInvisible = viewState != main_robot_view_state.SEARCHING_FOR_SIGNALS
        progressLayoutSignals.isInvisible = viewState != main_robot_view_state.SEARCHING_FOR_SIGNALS

        // Each SEARCHING_FOR_SIGNALS state starts a full 0→360° turn per long-animation duration.
        // It repeats forever at constant speed until a later state or the view's destruction
        // cancels it.
        if (viewState == main_robot_view_state.SEARCHING_FOR_SIGNALS) {
            // Cancels any earlier rotation first, so repeated search states never stack two
            // animators on the same view.
            investmentAnimator?.cancel()
            val animationDuration = progressLayoutSignals.resources.longAnimationDuration
            val animator = ObjectAnimator.ofFloat(progressLayoutSignals, "rotation", 0f, 360f).apply {
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
                duration = animationDuration.inWholeMilliseconds
                interpolator = LinearInterpolator()
                start()
            }
            investmentAnimator = animator
        } else {
            investmentAnimator?.cancel()
        }
        // The asset icon shimmer runs only while searching for signals.
        investmentAssetIconShimmer.isInvisible = viewState != main_robot_view_state.SEARCHING_FOR_SIGNALS
        investmentAssetIconShimmer.setShimmerVisible(viewState == main_robot_view_state.SEARCHING_FOR_SIGNALS)
    }

    /**
     * The chart gets a generated id so ConstraintSet can address it. It is added as child 0 only
     * when the card holds no chart yet. Its 0×0 size plus MATCH_CONSTRAINT on all four edges of
     * chartShimmer makes the chart fill exactly the shimmer's bounds.
     */
    fun createInvestmentChart(): InvestmentChartView {
        val chart = InvestmentChartView(requireContext())
        chart.id = View.generateViewId()
        if (requireBinding().currentInvestmentCardContainer.descendants.none { it is InvestmentChartView }) {
            requireBinding().currentInvestmentCardContainer.addView(chart, 0)
        }
        chart.updateLayoutParams {
            height = 0
            width = 0
        }
        val container = requireBinding().currentInvestmentCardContainer
        val applyChartConstraints: ConstraintSet.() -> Unit = {
            connect(chart.id, ConstraintSet.TOP, requireBinding().chartShimmer.id, ConstraintSet.TOP)
            connect(chart.id, ConstraintSet.BOTTOM, requireBinding().chartShimmer.id, ConstraintSet.BOTTOM)
            connect(chart.id, ConstraintSet.START, requireBinding().chartShimmer.id, ConstraintSet.START)
            connect(chart.id, ConstraintSet.END, requireBinding().chartShimmer.id, ConstraintSet.END)
            constrainWidth(chart.id, ConstraintSet.MATCH_CONSTRAINT)
            constrainHeight(chart.id, ConstraintSet.MATCH_CONSTRAINT)
        }
        // Clones the container's current constraints, adds the chart's four edges and applies the
        // result back, so the other children keep their layout.
        ConstraintSet().apply {
            clone(container)
            applyChartConstraints()
            applyTo(container)
        }
        // These providers and the marker colour lambdas are evaluated when they are called, so
        // they read the chart's colours and vm.currencyProvider at that time.
        val chartViewDataProvider = { vm.currencyProvider }
        val binding = requireBinding()
        val markerDataProvider = { binding.root }
        chart.marker = ChartMarker(
            context = chart.context,
            accentColor = { chart.accentColor },
            bgColorBuyUp = { chart.bgColorBuyUp },
            textColorBuyUp = { chart.textColorBuyUp },
            bgColorBuyDown = { chart.bgColorBuyDown },
            textColorBuyDown = { chart.textColorBuyDown },
            bgColorBetUp = { chart.bgColorBetUp },
            textColorBetUp = { chart.textColorBetUp },
            bgColorBetDown = { chart.bgColorBetDown },
            currencyAmountFormatter = chartViewDataProvider,
            indicatorsProvider = markerDataProvider
        )

        // Points the use case at this chart, so later Success emissions in the loadingFlow
        // collector draw here.
        initLineChartUseCase.chart = chart
        chart.xAxis.valueFormatter = TimeAxisValueFormatter(initLineChartUseCase.settings.timeFormatter)
        chart.setOnChartGestureListener(ChartGestureAdapter(initLineChartUseCase.moveToChartEndUseCase.gestureCallback(chart)))
        val chartData = vm.loadingFlow.value

        // Draws already-loaded data at once and starts hidden. updateViewState then sets the
        // chart's visibility from isChartHidden inside the fade.
        if (chartData is ChartLoadResult.Success) {
            val viewModel = vm
            val chartHelper = viewModel.investmentChartHelper
            initLineChartUseCase(chartData.entries, chartHelper.resolveTimeFrame(viewModel.investmentChartCachedData.timeFrame, chartHelper.settings.defaultTimeFrame))
            chart.isInvisible = true
        }
        return chart
    }

    // The chart is always inserted as the first child of the card container.
    fun removeChartView() {
        // Removes only child 0, relying on createInvestmentChart having inserted the chart at that
        // index.
        if (requireBinding().currentInvestmentCardContainer.descendants.count { it is InvestmentChartView } != 0) {
            requireBinding().currentInvestmentCardContainer.removeViewAt(0)
        }
        currentInvestmentChart = null
    }

    /**
     * The indicator key "summary" gets a localized title; every other key uses the indicator's own
     * title.
     */
    fun getIndicatorTitle(indicator: Indicator): String {
        return if (indicator.key == "summary") {
            getString(R.string.current_investment_summary_indicator)
        } else {
            indicator.title
        }
    }

    /**
     * Read from resources on each access, so it requires the fragment to be attached. It sets both
     * the chart-creation delay and the fade length.
     */
    val timerDuration: Duration
        get() = resources.longAnimationDuration

    /**
     * Only starts or stops the shimmer effect; callers set the layout's visibility separately.
     */
    fun ShimmerFrameLayout.setShimmerVisible(isVisible: Boolean) {
        if (isVisible) {
            startShimmer()
        } else {
            stopShimmer()
        }
    }

    companion object {
        const val REQUEST_CODE = 0
        val ANIMATION_DURATION_MS = 100.milliseconds
    }

}
