package unnamed

import androidx.lifecycle.viewModelScope
import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The dynamic motivation screen: pages that switch by themselves (each stays
 * [MOTIVATION_PAGE_DURATION_MS], the countdown starting again when the user drags the pager and
 * waiting while it is held), above the choice to go on with one's account or create one.
 *
 * The content pager wraps around (its position 0 copies the last page and position n + 1 the
 * first), so page i is at position i + 1; the dots pager has one page per motivation page.
 */
class MotivationV4ViewModel(
    private val motivationCallback: MotivationCallback,
    private val reporter: Reporter,
    private val prefs: RobotPreferencesManager,
) : StateInViewModel() {

    @JvmField val pages: List<MotivationItem> = MotivationItem.pages()

    /** Counts down the page on screen. */
    @JvmField val timer = MotivationTimer(MOTIVATION_PAGE_DURATION_MS)

    /** The same countdown, restarted when the user drags the pager. */
    @JvmField val scrollTracker = timer

    /** A page's time is up. */
    @JvmField val counterFinished = MutableSharedFlow<Unit>()
    @JvmField val events: Flow<Unit> = counterFinished

    private val realPage = MutableStateFlow(0)

    /** The page on screen (0-based): the dots pager follows it. */
    @JvmField val state: Flow<Int> = realPage

    /** The content pager's position: set from the dots pager, or one back by a back press. */
    @JvmField val messages = MutableStateFlow(1)

    fun init() {
        reporter.logEvent(AnalyticsEvent.MOTIVATION_SHOW, null)
    }

    /** The content pager shows [position]. */
    fun selectPage(position: Int) {
        realPage.value = Math.floorMod(position - 1, pages.size)
    }

    /** The dots pager shows page [page] - 1: the content pager goes to position [page]. */
    fun setCurrentPage(page: Int) {
        messages.value = page
    }

    /** Back from page [current]: the previous page, at content position [current]. */
    fun showPreviousPage(current: Int) {
        messages.value = current
    }

    fun onContinueClick() {
        reporter.logEvent(AnalyticsEvent.MOTIVATION_ACTION, ChooseProperty("Continue with my account"))
        motivationCallback.onContinue()
        viewModelScope.launch { prefs.setSelectAccountScreenPassed() }
    }

    fun onContinueClicked() = onContinueClick()

    fun onCreateAccountClick() {
        reporter.logEvent(AnalyticsEvent.MOTIVATION_ACTION, ChooseProperty("Create Account"))
        motivationCallback.onCreateAccount()
        viewModelScope.launch { prefs.setSelectAccountScreenPassed() }
    }
}

const val MOTIVATION_PAGE_DURATION_MS = 5_000L
