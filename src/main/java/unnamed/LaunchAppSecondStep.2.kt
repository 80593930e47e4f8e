package unnamed

import com.alvatra.bot.R

suspend fun LaunchAppSecondStep.checkForUpdates() {
    val hasUpdates: Boolean? = checkConfigAccess()
    val installStoreUpdate = appUpdatesManager.checkForStoreUpdateStatus()

    // A null result means the config check failed. A retry dialog is sent and the launch stops
    // here.
    if (hasUpdates == null) {
        retryChannel.send(
            ErrorDialogState(
                messageRes = R.string.error_no_connection_to_server_title,
                positiveButton = R.string.try_again_text,
                descriptionRes = R.string.error_starting_robot_description_text,
                iconRes = R.drawable.ic_network_error,
                action = ErrorRetryAction(this),
            )
        )
        return
    }

    // The update dialog needs both conditions. FLEXIBLE mode without config updates starts a
    // background update and still continues to runFirstStep.
    if (hasUpdates == true && installStoreUpdate != InstallMode.NO) {
        retryChannel.send(
            ErrorDialogState(
                messageRes = R.string.error_update_available_title,
                positiveButton = R.string.update_text,
                descriptionRes = R.string.error_update_available_description,
                iconRes = R.drawable.ic_error_update_available,
                action = UpdateAction(this),
                optionalMessageResArgs = listOf(context.resources.getString(R.string.app_name))
            )
        )
        return
    }

    if (installStoreUpdate == InstallMode.FLEXIBLE) {
        appUpdatesManager.startFlexibleUpdate()
    }

    runFirstStep()
}
