/*
 * Feeds every unit emitted by the snackbar flow to a snackbar emitter bound to the given scope and
 * fragment.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class AccountCommonFlowStarter(
    private val snackbarEventFlow: Flow<Unit>,
    private val accountCommonHandler: AccountCommonFragment,
) {
    suspend fun start(scope: CoroutineScope) {
        initCommonFlowCollector(scope)
    }

    private suspend fun initCommonFlowCollector(scope: CoroutineScope) {
        // Suspends until the flow completes or the scope is cancelled.
        snackbarEventFlow.collect(AccountCommonSnackbarEmitter(scope, accountCommonHandler))
    }

}
