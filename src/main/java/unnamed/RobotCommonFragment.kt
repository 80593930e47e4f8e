/*
 * Builds the robot screen by adding its sections one at a time and keeping each section's
 * visibility bound to a view-model flow. Once the view is created, it attaches the dialog
 * presenter and tells the model the screen opened. After the view's first layout pass, it fades in
 * each section that starts visible and registers the hidden ones as transparent and GONE. It hands
 * the scroll view to the tutorial overlay and adjusts padding and scroll on tutorial and demo
 * events. When the view is destroyed, it nulls the tutorial references and clears
 * robotPartManager.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alvatra.bot.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds
import unnamed.AppScope as ApplicationScope
import unnamed.BaseViewFragment as BaseFragment

class RobotCommonFragment(
    private val viewModelFactory: ViewModelFactory,
    private val robotPartManager: RobotPartManager,
    private val binding: RobotFragmentViewDelegate,
    private val dialogsProvider: DialogsProvider,
    val robotDialogPresenter: RobotDialogPresenter,
    private val inAppTutorialViews: RobotInAppTutorialViews
) : BaseFragment<RobotCommonViewModel>(binding) {

    /**
     * Attached to the scroll view in onViewCreated and reset through initScrollState in
     * onTearDown.
     */
    private val scrollHelper = ScrollTracker()

    override fun viewModelLazy(): Lazy<RobotCommonViewModel> =
        viewModels<RobotCommonViewModel> { viewModelFactory }

    override fun onDestroyView() {
        super.onDestroyView()
        // The tutorial holders outlive this view, so they are nulled here to stop them pointing at
        // views of the destroyed hierarchy; robotPartManager is cleared with them.
        inAppTutorialViews.firstTargetView.value = null
        inAppTutorialViews.secondTargetView.value = null
        inAppTutorialViews.thirdTargetView.value = null
        inAppTutorialViews.fourthTargetView.value = null
        inAppTutorialViews.overlayFlow.value = null
        robotPartManager.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch(Dispatchers.Main) {
            robotDialogPresenter.attach(this@RobotCommonFragment)
        }

        // The model is captured so that onScreenOpened runs in ApplicationScope, which is not
        // cancelled when this fragment's view or lifecycle ends.
        val model = viewModel!!
        ApplicationScope.launch {
            model.onScreenOpened()
        }

        // view.post defers the sequential adding until the view has been attached and laid out.
        // The view lifecycle scope stops it if the view is destroyed midway.
        view.post {
            viewLifecycleOwner.lifecycleScope.launch { showPartsSequentially() }
        }

        lifecycleScope.launch {
            // Dialogs are collected while the view lifecycle is at least CREATED, so collection
            // ends with the view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                dialogsProvider.collectDialogs(this@RobotCommonFragment)
            }
        }
        viewModel!!
            .filteredDemoFlow
            .launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
                // Each demo emission smooth-scrolls the content to y = 250 px.
                binding.mainScrollView.smoothScrollTo(0, 250)
            }
        scrollHelper.attachScrollListener(lifecycleScope, binding.mainScrollView)
        inAppTutorialViews.overlayFlow.value = binding.mainScrollView
        viewModel!!
            .tutorialEvents
            .launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) { added ->
                if (added) {
                    // Adding 1000 px of top and bottom padding lets the content scroll beyond its
                    // edges. It also shifts the content down by 1000 px, which the instant
                    // scrollBy(0, 1000) offsets so the visible area does not jump.
                    binding.mainScrollView.apply {
                        setPadding(paddingLeft, 1000, paddingRight, 1000)
                    }
                    (binding.mainScrollView)
                        .scrollBy(0, 1000)
                } else {
                    // Removing the padding restores the normal content bounds, then the view
                    // smooth-scrolls to y = 1000.
                    binding.mainScrollView.apply {
                        setPadding(paddingLeft, 0, paddingRight, 0)
                    }
                    (binding.mainScrollView)
                        .smoothScrollTo(0, 1000)
                }
            }

        // Loads both drawables ahead of time so they are ready when first drawn.
        requireContext().preloadResource(R.drawable.ic_profit_limit_cup)
        requireContext().preloadResource(R.drawable.ic_profit_limit_with_activation_moving_cup)
    }

    override fun onTearDown() {
        scrollHelper.initScrollState()
    }

    override fun getBindingRoot() = binding

    // Adds the parts one after another; parts that start visible fade in, the rest stay hidden.
    private suspend fun showPartsSequentially() {
        // The list order is the order sections appear. For a visible part, addWithAnim suspends
        // until its fade ends, so the next part starts only afterwards. Dividers carry a height so
        // they can collapse to 0 when hidden.
        val views = binding.viewBinding!!
        val model = viewModel!!
        with(views) {
            listOf(
                PartAnimationParams(investmentPart, model.investmentPartVisible, null),
                PartAnimationParams(dividerInvestmentAccount, model.dividerInvestmentAccountVisible, separatorHeight),
                PartAnimationParams(accountSelectionPart, model.accountSelectionPartVisible, null),
                PartAnimationParams(dividerAccountOptions, model.dividerAccountOptionsVisible, separatorHeight),
                PartAnimationParams(optionsPart, model.optionsPartVisible, null),
                PartAnimationParams(assetsPart, model.assetsPartVisible, null),
                PartAnimationParams(indicatorPart, model.indicatorPartVisible, null),
                PartAnimationParams(strategiesPart, model.strategiesPartVisible, null),
                PartAnimationParams(
                    dividerStrategiesRiskManagement,
                    model.dividerStrategiesRiskManagementVisible,
                    separatorHeight
                ),
                PartAnimationParams(riskManagementPart, model.riskManagementPartVisible, null),
                PartAnimationParams(
                    dividerRiskManagementFooter,
                    model.dividerRiskManagementFooterVisible,
                    separatorHeight
                ),
                PartAnimationParams(startBtn, model.startBtnVisible, null),
                PartAnimationParams(realAccountActivationPart, model.realAccountActivationPartVisible, null),
                PartAnimationParams(
                    dividerRealAccountActivation,
                    model.dividerRealAccountActivationVisible,
                    separatorHeight
                ),
                PartAnimationParams(footerPart, model.footerPartVisible, null),
                PartAnimationParams(dividerUnderFooter, model.dividerUnderFooterVisible, separatorHeight),
                PartAnimationParams(
                    dividerUnderFooterBig,
                    model.dividerUnderFooterBigVisible,
                    requireView().resources.getDimension(R.dimen.big_separator_height).toInt()
                )
            ).forEach { param ->
                if (param.flow.first()) {
                    param.view.addWithAnim()
                } else {
                    // Parts that start hidden are still registered with robotPartManager,
                    // transparent and GONE, so later visibility updates toggle them and make them opaque.
                    param.view.apply {
                        alpha = 0f
                        visibility = View.GONE
                        robotPartManager.addPart(id, childFragmentManager)
                    }
                }
                // Each part follows its flow for the rest of the view's life. Visibility comes
                // from the value, and alpha is raised to 1 on show, undoing the 0 set for parts
                // that started hidden. A divider's height is set to its separator height when
                // visible and to 0 when hidden.
                PartVisibilityFlow(param.flow)
                    .launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) { visible ->
                        param.view.isVisible = visible
                        if (visible) param.view.alpha = 1f
                        param.separatorHeight?.let { height ->
                            param.view.updateLayoutParams { this.height = if (visible) height else 0 }
                        }
                    }
                // Account selection stays disabled while parts are still being added and is
                // enabled at the end, only after the whole list has been processed.
                viewModel!!.setAccountSelectionEnabled(false)
            }
        }
        viewModel!!.setAccountSelectionEnabled(true)
    }

    /**
     * Registers the part, starts it at alpha 0 and animates it to 1 over ANIM_DURATION_MS. It then
     * suspends until the end action flips isAdded to true.
     */
    private suspend fun ViewGroup.addWithAnim() {
        val isAdded = MutableStateFlow(false)
        robotPartManager.addPart(id, childFragmentManager)
        alpha = 0f
        animate()
            .alpha(1f)
            .withEndAction {
                isAdded.value = true
            }
            .applyDuration(ANIM_DURATION_MS)
            .start()
        isAdded.first { it }
    }

    private companion object {

        /**
         * Length of each part's fade-in in addWithAnim.
         */
        private val ANIM_DURATION_MS = 250.milliseconds
    }

    /**
     * Read through requireView on every access, so it is only valid while the view exists. The
     * pixel dimension is truncated to Int.
     */
    private val separatorHeight: Int
        get() = requireView().resources.getDimension(R.dimen.separator_height).toInt()
}

/**
 * Shows the robot's dialogs over fragment for as long as the caller collects (the robot screen,
 * while its view exists).
 */
suspend fun DialogsProvider.collectDialogs(fragment: RobotCommonFragment) {
    // Suspends for as long as the provider emits, passing each event to the fragment's presenter
    // in order.
    collect { event -> fragment.robotDialogPresenter.show(event) }
}
