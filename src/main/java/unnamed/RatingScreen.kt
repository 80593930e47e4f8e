package unnamed

import android.content.Context
import android.graphics.drawable.PictureDrawable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.repeatOnLifecycle

/**
 * The period a rating is shown for: today's rating or the month's.
 */
enum class RatingType {
    DAY, MONTH
}

/**
 * One row of the rating: the trader's name, place, number of deals, flag and profit; isUser marks
 * the user's own row.
 */
data class RatingItemUiModel(
    val name: String,
    val rank: Int,
    val deals: Int,
    val flagUrl: String?,
    val amount: Double,
    val isUser: Boolean
)

/**
 * Rows are the same trader when they hold the same place.
 */
class RatingDiffCallback : DiffUtil.ItemCallback<RatingItemUiModel>() {
    override fun areItemsTheSame(oldItem: RatingItemUiModel, newItem: RatingItemUiModel): Boolean =
        oldItem.rank == newItem.rank

    override fun areContentsTheSame(oldItem: RatingItemUiModel, newItem: RatingItemUiModel): Boolean =
        oldItem == newItem
}

/**
 * The image requests of the rating rows (the country flags).
 */
class RatingRequests(manager: RequestManager) {
    @JvmField
    val requestBuilder: RequestBuilder<PictureDrawable> = manager.`as`(PictureDrawable::class.java)
}

object RequestManagerProvider {
    @JvmStatic
    fun getRequestManager(context: Context): RatingRequests = RatingRequests(Glide.with(context))
}

/**
 * What the rating screen's activate button does: opens the account activation.
 */
fun interface RatingCallbacks {
    fun invoke()
}

class RatingCallbacksImpl(
    private val router: ScreenNavigator,
    private val screensProvider: ScreensProvider,
) : RatingCallbacks {
    override fun invoke() {
        router.showScreen(screensProvider.activationRoute(), false)
    }
}

/**
 * Whether the user's account is activated (has made its first deposit), as far as our server
 * knows.
 */
sealed class RatingActivationState {
    object Unknown : RatingActivationState()
    object NotActivated : RatingActivationState()
    object Activated : RatingActivationState()
}

class RatingActivationFlow(private val source: Flow<AccountState2>) : Flow<RatingActivationState> {
    override suspend fun collect(collector: FlowCollector<RatingActivationState>) {
        source.collect { state ->
            collector.emit(
                when (state) {
                    is AccountState2.Known ->
                        if (state.info.hasDeposit) RatingActivationState.Activated else RatingActivationState.NotActivated
                    AccountState2.Empty -> RatingActivationState.NotActivated
                    AccountState2.None -> RatingActivationState.Unknown
                }
            )
        }
    }
}

/**
 * The platform socket is up.
 */
fun ConnectionState4.isConnected(): Boolean = this == ConnectionState4.OPEN

// The rating screen's refresh reads the connection under these names.
internal val AppDataRepository.botState get() = connectionState

internal fun isBotActivated(state: ConnectionState4): Boolean = state.isConnected()

/**
 * Pull to refresh asks the server for the rating again.
 */
class RefreshListener(private val fragment: RatingFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        val viewModel = fragment.viewModel!!
        viewModel.viewModelScope.launch { RatingRefreshLaunch(viewModel).invoke(this) }
    }
}

/**
 * Asks the server for the rating (RatingRefreshJob), in the view model's scope.
 */
class RatingRefreshLaunch(private val viewModel: RatingViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RatingRefreshJob(viewModel).run()
}

// The rating screen's collectors, launched in the view's lifecycle scope.

class IsSubmittingCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val fragment: RatingFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectRefresh(owner, state, flow)
}

class RatingsCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<RatingActivationState>,
    private val fragment: RatingFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RatingFlowLauncher(owner, state, flow, fragment).invoke()
}

class PeriodCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<RatingType>,
    private val fragment: RatingFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectRatingColors(owner, state, flow)
}

class UserRatingCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<RatingItemUiModel>,
    private val fragment: RatingFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RatingUserRowCollector(owner, state, flow, fragment).collectFlows()
}

/**
 * Each failed refresh shows the no-connection label for a while.
 */
class RefreshSignalsCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Unit>,
    private val fragment: RatingFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.repeatOnLifecycleCollect(state, flow) {
        RatingFlowCollector(fragment).invoke()
    }
}

private suspend fun <T> LifecycleOwner.repeatOnLifecycleCollect(state: Lifecycle.State, flow: Flow<T>, action: suspend (T) -> Unit) {
    repeatOnLifecycle(state) {
        flow.collect { action(it) }
    }
}

/**
 * The list of the rating: the adapter gets every list the view model emits.
 */
class RatingListCollectJob(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<List<RatingItemUiModel>>,
    private val adapter: RatingAdapter,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectRatingList(owner, state, flow, adapter)
}
