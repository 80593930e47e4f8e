/*
 * Ends a signed-in session in a fixed order: it runs the registered cleanup jobs, cancels the
 * children of both session scopes, and resets the repository's session states. It then clears
 * storage and cookies, stops the updaters, reloads the data store and can announce the logout.
 * Callers add suspend lambdas to pendingJobs, and stopAll runs each one once before the rest of
 * the teardown.
 */
package unnamed

import android.webkit.CookieManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LogoutManager(
    private val appDataRepository: AppDataRepository,
    private val robotPreferencesManager: RobotPreferencesManager,
    private val appDataUpdatersStarter: UpdateController,
    private val eventsFlowsProvider: FlowStateHolder
) {
    /**
     * Jobs run in the order they were added, and the list is emptied after every stopAll.
     */
    val pendingJobs = ArrayList<suspend () -> Unit>()

    suspend fun logout(notifyLogout: Boolean) {
        stopAll()

        val lo = BackendRepository.api()
        lo.handle()

        // Cancel work still running in the session scopes
        sessionScope.coroutineContext.cancelChildren()
        appDataScope.coroutineContext.cancelChildren()

        // Observers of these states see null or false as soon as each assignment runs, before
        // storage is cleared.
        appDataRepository.serverUserState.value = null
        appDataRepository.sessionTokenState.value = null
        appDataRepository.userState.value = null
        appDataRepository.accountState.value = null
        appDataRepository.balanceState.value = null
        appDataRepository.settingsState.value = null
        appDataRepository.robotsState.value = null
        appDataRepository.tradesState.value = null
        appDataRepository.isLoading.value = false
        appDataRepository.isAuthorized.value = false
        appDataRepository.syncState.value = null
        appDataRepository.profileState.value = null

        // This is launched after cancelChildren, so the earlier cancellation does not stop it.
        appDataScope.launch {
            appDataRepository.clearStorage()
        }

        // CookieManager is reached only on the main dispatcher.
        withContext(Dispatchers.Main) {
            JsonUtils.clearCookies(CookieManager.getInstance())
        }

        robotPreferencesManager.logout()
        appDataUpdatersStarter.stop2()

        // GlobalScope is outside the cancelled scopes, and logout does not wait for this reload.
        GlobalScope.launch {
            appDataRepository.loadDataStore()
        }
        if (notifyLogout) appDataRepository.logoutEvents.emit(Unit)
    }

    suspend fun stopAll() {
        eventsFlowsProvider.resetState()
        // Each job suspends in turn. If one throws, the later jobs are skipped and the list is not
        // cleared.
        pendingJobs.forEach {
            it.invoke()
        };
        pendingJobs.clear()
    }
}
