package unnamed

import com.common.bot.core.backend.api.providers.CouponProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The scope CouponProvider runs its coupon work in: the application-wide one. */
val appScope: CoroutineScope
    get() = AppScope

val backgroundDispatcher: CoroutineDispatcher
    get() = Dispatchers.IO

/** The running coupon countdown. */
typealias CouponTask = Job

/** What the coupon screen shows: the code, the milliseconds left (-1 once expired) and the percent. */
data class CouponData(
    val code: String?,
    val time: Long,
    val percent: String?
)

/** The account session (token) as a flow: true while a user is signed in. */
val AppDataRepository.state: Flow<AccountTypeName?>
    get() = sessionTokenState

class AppStateFlow(private val upstream: Flow<AccountTypeName?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { collector.emit(it != null) }
    }
}

/** Passes on only the true values: the coupon is synced once a user is signed in. */
class AssetFilterFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { if (it) collector.emit(it) }
    }
}

/**
 * Runs for each change of the stored coupon id, code, whether its time is still ahead, and the
 * signed-in state: a stored coupon is redeemed while it is valid, and cleared once expired.
 */
class CouponSyncCollector(private val provider: CouponProvider) :
    suspend (String?, String?, Boolean, Boolean) -> Unit {

    override suspend fun invoke(couponId: String?, code: String?, notExpired: Boolean, signedIn: Boolean) {
        if (couponId == null || code == null) return
        CouponProvider.applyCoupon(provider, code, notExpired && signedIn, provider.prefs.couponTime.first())
    }
}

/**
 * Restarts the countdown of [CouponProvider.remainingMillis] for each stored expiry time.
 */
class CouponRefreshCollector(private val provider: CouponProvider) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        if (provider.isCouponJobInitialized()) provider.couponJob.cancel()
        provider.couponJob = appScope.launch(backgroundDispatcher) {
            CouponTimerContinuation(value, provider).run()
        }
    }
}
