/*
 * Passes the trader's status flow through unchanged, and derives isActive, which is true while the
 * trader's latest event is SetupEvent.
 */
package unnamed

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class TraderStatusHolder(trader: Trader<*>) {
    val isActive: StateFlow<Boolean>
    val traderStatus: StateFlow<TraderStatus>

    init {
        traderStatus = trader.isTradingActiveFlow
        val eventFlow: Flow<Boolean> = trader.eventFlow
            .map { it == SetupEvent }
        val default = false
        // Collection starts at the first subscriber and then keeps running in GlobalScope, so
        // isActive reads false until then.
        isActive = eventFlow.stateIn(
            GlobalScope,
            SharingStarted.Lazily,
            default
        )
    }

}
