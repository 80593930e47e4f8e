/*
 * Sends analytics events through reporter for a version update, a login and a first registration,
 * each as a JSON body under a fixed event name. Each method first waits for the data it needs from
 * the repository or the update manager. The version and registration paths then record what was
 * sent in robotPreferencesManager.
 */
package unnamed

import com.common.bot.core.backend.api.modelsOurSideRequest.events.EventAppVersionRequest
import com.common.bot.core.backend.api.modelsOurSideRequest.events.EventLoginRequest
import com.common.bot.core.backend.api.modelsOurSideRequest.events.EventRegRequest
import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * Класс-обработчик маркетинговых событий приложения.
 */
class MarketingEventsManager(
    private val appDataRepository: AppDataRepository,
    private val robotPreferencesManager: RobotPreferencesManager,
    private val reporter: Reporter,
    private val updatesManager: AppUpdatesManagerImpl,
) {

    /**
     * Отправка версии приложения.
     */
    suspend fun sendMarketingAppVersionEvent() {
        // init() is awaited before the first status is read; any status other than UpdateAvailable
        // ends the method without sending.
        updatesManager.init()
        val updateStatus = updatesManager.updateFlow.first()
        if (updateStatus !is AppUpdatesManagerImpl.UpdateStatus.UpdateAvailable) {
            return
        }

        val newVersion = updateStatus.newVersion
        reporter.sendNisyEvent(
            "version",
            EventAppVersionRequest(
                currentVersion = newVersion,
            ).toJson()
        )
        // Runs only after the event was sent: the update state is cleared and newVersion is saved
        // as the current version under the id from getId().
        with (updatesManager) {
            clearUpdateState()
            with (robotPreferencesManager) {
                saveCurrentVersion(id = getId(), newVersion)
            }
        }
    }

    /**
     * Отправка события логина.
     */
    suspend fun trySendMarketingLoginEvent() {
        // Waits for a non-null account state; the time zone is then re-read from the flow's
        // current value and becomes the text "null" if that value is missing.
        val appData = appDataRepository.accountStateFlow.firstNotNull()
        reporter.sendNisyEvent(
            "login",
            EventLoginRequest(
                platformId = appData.id,
                timeZone = appDataRepository.accountStateFlow.value?.timeZone.toString()
            ).toJson()
        )
    }

    /**
     * Отправка события регистрации нового клиента.
     */
    suspend fun trySendMarketingRegisterEventIfNeeded() {
        // Both values are awaited in this order; a default currency of AccountState2.None means no
        // registration event.
        val accountState = appDataRepository.accountStateFlow.firstNotNull()
        val defaultCurrency = appDataRepository.defaultCurrencyFlow.firstNotNull()
        if (defaultCurrency == AccountState2.None) {
            return
        }
        val registeredIds = robotPreferencesManager.registeredIds.first()
        val accountId = accountState.id.toString()

        // Stored ids are compared as strings, so an id of 42 is looked up as "42" and, if present,
        // nothing is sent.
        if (accountId in registeredIds) {
            return
        }
        reporter.sendNisyEvent(
            "register",
            EventRegRequest(
                platformId = accountState.id,
                timeZone = accountState.timeZone
            ).toJson()
        )
        // Marked only after sendNisyEvent returns, so if sending throws, the id stays unmarked and
        // a later call tries again.
        robotPreferencesManager.markRegistered(accountId)
    }
}

/** The first non-null value the flow emits. */
private suspend fun <T : Any> Flow<T?>.firstNotNull(): T = filterNotNull().first()
