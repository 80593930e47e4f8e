package unnamed

import android.util.Log
import com.common.bot.core.backend.api.modelsResponse.CommonError
import com.common.feature.analytics.api.Reporter

// The backend calls under the names the launch code gives them.

/** Whether the device has a network (the first launch step). */
fun BackendApi.checkInternet(): ApiResult<Boolean> = checkConnection()

/**
 * Requests the config (POST /v2/) and tells whether this app is older than its
 * minimal_app_version.
 */
suspend fun BackendApi.config(): ApiResult<Boolean> = checkForUpdates()

/** The user's data from our server (POST /v2/user). */
suspend fun BackendApi.sendUserData(request: UserDataRequest): ApiResult<AccountInfo> = getUserData(request)

/** Reads the platform profile with the stored token, which fails for a token that is no longer valid. */
suspend fun BackendApi.validateToken(): ApiResult<ConfigItem> = getProfile()

/** The pictures of the VPN instructions (POST /v2/vpn). */
suspend fun BackendApi.fetchVpnInstructions(): ApiResult<CommonVpnResult> = getVPNImages()

// Reports of the launch's errors.

/** Logs a launch error and reports it (Loading: Error) with its code and what failed. */
fun reportError(error: CommonError, message: String, reporter: Reporter) {
    Log.e("LaunchApp", "$message: $error")
    reporter.report(AnalyticsEvent.ERROR_LOADING, ErrorEventPayload(error.code.toString(), message))
}

fun CommonError.print(message: String, reporter: Reporter) = reportError(this, message, reporter)

/** Whether the platform connection still answers (checked before the launch opens its last screen). */
suspend fun ReportingConfig.isConnectionAlive(): Boolean =
    (BackendRepository.api().getApi().isConnected() as? ApiResult.Success<Boolean>)?.value == true
