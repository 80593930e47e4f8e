/*
 * Holds coupon state: a nullable code in a state flow and a time value, merged with stored
 * preference flows into CouponData. Construction starts two background coroutines: one combines
 * the stored key and code, a time flow and a flow built from app state, passing each combination
 * to CouponSyncCollector; the other hands each stored time to CouponRefreshCollector. applyCoupon
 * either sets the pending code and marks the coupon applied, or calls clearCoupon, which resets
 * both.
 */
package com.common.bot.core.backend.api.providers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import unnamed.ApiProvider
import unnamed.AppData
import unnamed.AppStateFlow
import unnamed.AssetFilterFlow
import unnamed.CouponData
import unnamed.CouponRefreshCollector
import unnamed.CouponSyncCollector
import unnamed.CouponTask
import unnamed.CouponTimeFlow
import unnamed.ErrorResponse2
import unnamed.Preferences
import unnamed.Success
import unnamed.appScope
import unnamed.backgroundDispatcher
import unnamed.backend
import unnamed.state

class CouponProvider(
    val prefs: Preferences,
    val appData: AppData
) {

    val pendingCode = MutableStateFlow<String?>(null)
    /**
     * Same object as pendingCode, so a write through either name is seen through both.
     */
    val appliedCode = pendingCode

    /**
     * Starts at -1, the value the countdown uses once expired.
     */
    val timeState = MutableStateFlow(-1L)
    /**
     * Emits nothing until all three sources have emitted once, then a fresh CouponData whenever
     * any one changes.
     */
    val couponFlow: Flow<CouponData> =
        combine(prefs.couponCode, timeState, prefs.couponPercent) { code, time, percent ->
            CouponData(code, time, percent)
        }

    /**
     * Reading this before assignment throws, so check isCouponJobInitialized first.
     */
    lateinit var couponJob: CouponTask

    /** The countdown's milliseconds left, -1 once expired (CouponTimerContinuation). */
    val remainingMillis get() = timeState

    fun isCouponJobInitialized() = ::couponJob.isInitialized

    init {
        PositiveTimeFlow(timeState).distinctUntilChanged()

        appScope.launch(backgroundDispatcher) {
            val couponKey = prefs.couponKey
            val couponCode = prefs.couponCode
            val couponTime = prefs.couponTime
            val timeFlow = CouponTimeFlow(couponTime, this@CouponProvider).distinctUntilChanged()
            val hasCouponFlow = AssetFilterFlow(AppStateFlow(appData.state)).distinctUntilChanged()
            // The transform runs only after all four flows have emitted; the empty collect just
            // drives it until appScope is cancelled.
            combine(
                couponKey,
                couponCode,
                timeFlow,
                hasCouponFlow,
                CouponSyncCollector(this@CouponProvider)
            ).collect()
        }

        appScope.launch(backgroundDispatcher) {
            prefs.couponTime.collect(CouponRefreshCollector(this@CouponProvider))
        }
    }

    suspend fun clearCoupon() {
        pendingCode.value = null
        prefs.setCouponApplied(false)
    }

    companion object {
        // Redeems the code with the backend when allowed; otherwise the stored coupon is cleared.
        @JvmStatic
        suspend fun applyCoupon(provider: CouponProvider, code: String, allowed: Boolean, time: Long) {
            if (allowed) {
                when (val result = ApiProvider.get().backend().redeem(code, time)) {
                    is Success -> {
                        // The code is published before the applied flag is persisted.
                        provider.pendingCode.value = code
                        provider.prefs.setCouponApplied(true)
                    }
                    is ErrorResponse2 -> provider.clearCoupon()
                }
            } else {
                provider.clearCoupon()
            }
        }
    }

    private class PositiveTimeFlow(private val upstream: Flow<Long>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            return upstream.collect(PositiveTimeCollector(collector))
        }

        private class PositiveTimeCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Long> {
            override suspend fun emit(value: Long) {
                // For example, 1500 becomes true, while 0 and -1 become false.
                downstream.emit(value > 0L)
            }
        }
    }
}
