package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alvatra.bot.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Whether one part of the account screen is shown.
 */
data class PartVisibility(val partType: PartType, val isVisible: Boolean)

/**
 * Each time all parts have been added: every part shown.
 */
class AllPartsShownFlow(private val allShown: Flow<Boolean>) : Flow<List<PartVisibility>> {
    override suspend fun collect(collector: FlowCollector<List<PartVisibility>>) {
        allShown.collect { shown -> collector.emit(PartType.values().map { PartVisibility(it, shown) }) }
    }
}

/**
 * True once every flag is true.
 */
class VisibilityCombineFlow(private val flags: Array<Flow<Boolean>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        combine(*flags) { values -> values.all { it } }.collect(collector)
    }
}

/**
 * What the account screen's parts do outside themselves: open the deposit, the withdrawal, the
 * account activation, the rating, the profile, the settings or the sign-in, and log out
 * (AccountCallbacksImpl).
 */
interface AccountCallbacks {
    suspend fun withdraw()
    suspend fun deposit()
    fun showAccountActivation()
    fun showRating()
    suspend fun logout()
    fun showAccountBanner()
    fun showDeals()
    fun showNotifications()
    fun showProfile()
    fun showAuthorization()
    fun showSettings()

    // The names the parts give the same actions.
    suspend fun openDeposit() = deposit()
    suspend fun openWithdrawal() = withdraw()
    fun openAuthorization() = showAuthorization()
    fun onActivateClick() = showAccountActivation()
    fun onRatingClicked() = showRating()
    fun onAccountClick() = showAccountActivation()
}

/**
 * Puts the account screen's parts into their containers: each container id has its part's
 * fragment, made by the fragment manager's factory (the app's, which injects the parts'
 * dependencies).
 */
class PartManager {
    private val parts: Map<Int, Class<out Fragment>> = mapOf<Int, Class<out Fragment>>(
        R.id.account_main_info_old_part_placeholder to AccountMainInfoOldPart::class.java,
        R.id.account_main_info_part_placeholder to AccountMainInfoFragment::class.java,
        R.id.account_rating_placeholder to AccountRatingFragment::class.java as Class<out Fragment>,
        R.id.account_balance_part_placeholder to AccountBalancePart::class.java,
        R.id.account_settings_placeholder to AccountSettingsPart::class.java,
        R.id.account_logout_part_placeholder to AccountLogoutPart::class.java,
    )

    private val added = mutableListOf<Pair<FragmentManager, Fragment>>()

    /**
     * Adds the part of containerId, unless the container already holds one.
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

/**
 * Keeps how far the account screen is scrolled.
 */
class NestedScrollObserver {
    val scrollY = MutableStateFlow(0)

    fun attachScrollListener(scope: CoroutineScope, scrollView: NestedScrollView) {
        scope.launch {
            scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, y, _, _ -> scrollY.value = y })
        }
    }

    fun initScrollState() {
        scrollY.value = 0
    }
}

/**
 * A part's container: shown, it fades in; hidden, it fades out but keeps its place.
 */
class PartContainer(private val view: ViewGroup) {
    var isVisible: Boolean
        get() = view.alpha > 0f
        set(value) {
            view.animate().alpha(if (value) 1f else 0f).start()
        }
}

fun AccountCommonFragmentBinding.resolve(partType: PartType): PartContainer? = when (partType) {
    PartType.MAIN_INFO_OLD -> accountMainInfoOldPartPlaceholder
    PartType.MAIN_INFO -> accountMainInfoPartPlaceholder
    PartType.RATING -> accountRatingPlaceholder
    PartType.BALANCE -> accountBalancePartPlaceholder
    PartType.SETTINGS -> accountSettingsPlaceholder
    PartType.LOGOUT -> accountLogoutPartPlaceholder
}.let { PartContainer(it) }

/**
 * Collects this flow while owner is at least state.
 */
fun <T> Flow<T>.launchIn(owner: LifecycleOwner, state: Lifecycle.State, action: suspend (T) -> Unit): Job =
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(state) {
            collect { action(it) }
        }
    }

/**
 * The sections of the other layout are left out of the account screen.
 */
internal suspend fun AccountCommonFragment.initParts(hidden: List<PartType>) {
    AccountCommonVisibilityCollector<List<PartType>>(lifecycleScope, this).emit(hidden)
}

/**
 * The user's data was saved: the account screen tells so.
 */
internal suspend fun AccountCommonFragment.handleEvent(event: Any?) {
    AccountCommonSnackbarEmitter(lifecycleScope, this).emit(Unit)
}

/**
 * The avatar the platform gives the signed-in user.
 */
val AppDataRepository.zoneState: Flow<String>
    get() = avatarUrl.filterNotNull()

/**
 * The values of a flow that are set.
 */
class FlowWrapper<T : Any>(private val upstream: Flow<T?>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = upstream.filterNotNull().collect(collector)
}


/**
 * Loads an image from url, with placeholderRes until (or unless) it arrives.
 */
fun android.widget.ImageView.load(url: String, placeholderRes: Int) = ImageLoader.loadUrlWithPlaceholder(this, url, placeholderRes)

// The screens and the logging the account callbacks (AccountCallbacksImpl) name.

val ScreensProvider.accountActivationScreenForward: NavigationDestination
    get() = activationRoute()
val ScreensProvider.profitsScreenForward: NavigationDestination
    get() = ratingRoute()
val ScreensProvider.accountDealsScreenForward: NavigationDestination
    get() = tradingHistoryRoute()
val ScreensProvider.historyOperationScreenForward: NavigationDestination
    get() = tradingHistoryRoute()

fun ScreenNavigator.showScreen(forward: NavigationDestination, isReplace: Boolean) = showScreen(screen = forward, isReplace = isReplace)

/**
 * Reports that a screen of the account (screen) is opened.
 */
internal fun log(screen: String, reporter: com.common.feature.analytics.api.Reporter, event: AnalyticsEvent) =
    reporter.logEvent(event, ScreenParam(screen))
