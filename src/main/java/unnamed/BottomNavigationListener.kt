package unnamed

import android.view.MenuItem
import com.alvatra.bot.R
import com.common.feature.analytics.api.Reporter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge

/**
 * The main screen's bottom navigation. A selected tab opens its screen over the current one (the
 * tab screens keep their fragments, so going back to a tab shows the same one); the tab of the
 * screen on top is selected again ([flow], which MainActivityNavigationCollector applies).
 */
class BottomNavigationListener(
    private val router: ScreenNavigator,
    private val screensProvider: ScreensProvider,
    val navigationView: BottomNavigationView,
    screenFlow: Flow<NavigationDestination>,
    private val events: FlowStateHolder,
    private val reporter: Reporter,
    private val appDataRepository: AppDataRepository
) {
    private val restoreRequests = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    /**
     * The tab selected last (by the user or for the screen on top); none before the first selection.
     */
    private var lastSelectedTab: Int? = null

    /**
     * The tabs to select: the tab of each screen the navigator shows, and the last selected tab
     * again when the activity resumes.
     */
    val flow: Flow<Int> = merge(
        screenFlow.mapNotNull { tabOf(screensProvider, it.name) },
        restoreRequests
    )

    /**
     * Opens the tab's screen unless it is already on top. Always accepts the selection.
     */
    fun onTabSelected(item: MenuItem): Boolean {
        val screen = routeOf(screensProvider, item.itemId) ?: return false
        lastSelectedTab = item.itemId
        val currentScreen = events.currentFragmentState.value?.javaClass?.canonicalName?.let { screensProvider.find(it) }
        if (currentScreen?.name == screen.name) return true
        if (item.itemId == R.id.main_account_fragment) {
            reporter.report(AnalyticsEvent.ACCOUNT, null)
        }
        router.navigateTo(screen, false)
        return true
    }

    /**
     * Selects the last selected tab again (the activity resumed).
     */
    fun restoreSelectedTab() {
        lastSelectedTab?.let { restoreRequests.tryEmit(it) }
    }

    companion object {
        /**
         * The menu items of the bottom navigation, with the routes of their screens.
         */
        fun routeOf(screensProvider: ScreensProvider, itemId: Int): NavigationDestination? = when (itemId) {
            R.id.main_platform_fragment -> screensProvider.platformRoute()
            R.id.main_robot_fragment -> screensProvider.robotRoute()
            R.id.main_account_fragment -> screensProvider.accountRoute()
            R.id.main_support_fragment -> screensProvider.supportRoute()
            else -> null
        }

        private val tabs = intArrayOf(
            R.id.main_platform_fragment,
            R.id.main_robot_fragment,
            R.id.main_account_fragment,
            R.id.main_support_fragment
        )

        /**
         * The menu item of the tab whose screen has this name, or null for a screen that is no tab.
         */
        fun tabOf(screensProvider: ScreensProvider, screenName: String): Int? =
            tabs.firstOrNull { routeOf(screensProvider, it)?.name == screenName }
    }
}

/**
 * Hands the bottom navigation's selections to the listener.
 */
class BottomNavigationItemSelectedListener(
    private val bottomNavigationListener: BottomNavigationListener
) : NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean = bottomNavigationListener.onTabSelected(item)
}
