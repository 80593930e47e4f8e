/*
 * Resets the signed-in account's in-memory state to empty and clears the WebView cookie store,
 * always returning Success; invoking the use case runs the same reset.
 */
package unnamed

import android.webkit.CookieManager

open class ClearDataUseCase(
    private val appData: AppDataRepository
) {
    suspend fun clearOldAccountData(): BetResult<Unit> {
        appData.userState.value = null
        appData.refreshSignal.emit(false)
        appData.balanceState.value = null
        appData.serverUserState.value = null
        appData.isLoading.value = false

        val cookieManager = CookieManager.getInstance()
        JsonUtils.clearCookies(cookieManager)

        return Success(Unit)
    }

    suspend operator fun invoke(): BetResult<Unit> = clearOldAccountData()
}
