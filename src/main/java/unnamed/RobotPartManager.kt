package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alvatra.bot.R

/**
 * Puts the robot screen's parts (RobotCommonFragment) into their containers: each container id
 * has its part's fragment, made by the fragment manager's factory (the app's, which injects the
 * fragments' dependencies). Containers with no part (the dividers) are left empty. The indicator's
 * container holds the signals part instead while the robot trades by signals (the experiment's
 * group, TradingSignalsProvider).
 */
class RobotPartManager(tradingSignalsProvider: TradingSignalsProvider) {
    private val parts: Map<Int, Class<out Fragment>> = mapOf(
        R.id.investmentPart to RobotInvestmentPart::class.java,
        R.id.accountSelectionPart to AccountSelectionFragment::class.java,
        R.id.optionsPart to TradingOptionsFragment::class.java,
        R.id.assetsPart to RobotAssetSelectionFragment::class.java,
        R.id.indicatorPart to if (tradingSignalsProvider.signalsEnabled) RobotSignalsFragment::class.java else RobotIndicatorFragment::class.java,
        R.id.strategiesPart to Wrapper::class.java,
        R.id.riskManagementPart to RiskManagementFragment::class.java,
        R.id.startBtn to RobotCommonActionPart::class.java,
        R.id.realAccountActivationPart to RealAccountActivationFragment::class.java,
        R.id.footerPart to RobotFooterFragment::class.java,
    )

    /** The parts added since the last clear, with the manager that holds each. */
    private val added = mutableListOf<Pair<FragmentManager, Fragment>>()

    /**
     * Adds the part of containerId, unless the container already holds one (it is kept over a
     * recreated view).
     */
    fun addPart(containerId: Int, fragmentManager: FragmentManager) {
        val partClass = parts[containerId] ?: return
        if (fragmentManager.findFragmentById(containerId) != null) return
        val fragment = fragmentManager.fragmentFactory.instantiate(partClass.classLoader!!, partClass.name)
        fragmentManager.beginTransaction().replace(containerId, fragment).commitNowAllowingStateLoss()
        added += fragmentManager to fragment
    }

    /** Removes the parts added since the last clear. */
    fun clear() {
        added.forEach { (fragmentManager, fragment) ->
            if (!fragmentManager.isDestroyed) {
                fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
        }
        added.clear()
    }
}
