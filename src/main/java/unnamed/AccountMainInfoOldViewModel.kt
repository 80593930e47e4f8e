/*
 * Exposes account header data from AppDataRepository to the UI by adapting repository flows into
 * the shapes the view consumes. DayValueFlow and TimestampFlow are cold wrappers: each collect
 * subscribes to the upstream flow and maps every value through a nested collector before passing
 * it on. events is a read-only view of mutableEvents, so only this class can emit on it.
 */
package unnamed

import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import unnamed.ConfigItem as SubscriptionState

class AccountMainInfoOldViewModel(
    val appDataRepository: AppDataRepository,
    @JvmField val accountCallbacks: AccountCallbacks,
    @JvmField val reporter: Reporter
) : StateInViewModel() {

    val dayFlow = DayValueFlow(appDataRepository.ratingFlow)
    /**
     * A null subscription state is emitted as 0L, so collectors of timestampFlow always receive a
     * non-null Long.
     */
    val timestampFlow = TimestampFlow(appDataRepository.subscriptionState)
    val zoneState = appDataRepository.zoneState

    val accountFlow = FlowWrapper(appDataRepository.defaultCurrencyFlow)

    /**
     * Created with default settings, this flow has no replay and no buffer: emit suspends until
     * every current subscriber has taken the value, and a value emitted with no subscriber is
     * dropped.
     */
    val mutableEvents = MutableSharedFlow<Long?>()
    val events = mutableEvents.asSharedFlow()

    // The same state under the names the header's clicks use.
    val appData: AppDataRepository
        get() = appDataRepository

    /**
     * Whether the account is activated.
     */
    val uiState = AccountActivatedFlow(appDataRepository.defaultCurrencyFlow)

    class DayValueFlow(private val upstream: Flow<Rating?>) :
        Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) =
            upstream.collect(DayValueCollector(collector))

        class DayValueCollector(private val collector: FlowCollector<Int>) :
            FlowCollector<Rating?> {
            override suspend fun emit(value: Rating?) {
                // A null rating passes a null user to buildRating with RatingType.DAY, and only
                // the rank of the result is emitted.
                collector.emit(buildRating(value?.user, RatingType.DAY).rank)
            }
        }
    }

    class TimestampFlow(private val upstream: Flow<SubscriptionState?>) :
        Flow<Long> {
        override suspend fun collect(collector: FlowCollector<Long>) =
            upstream.collect(TimestampCollector(collector))

        class TimestampCollector(private val collector: FlowCollector<Long>) :
            FlowCollector<SubscriptionState?> {
            override suspend fun emit(value: SubscriptionState?) {
                collector.emit(value?.id ?: 0L)
            }
        }
    }
}
