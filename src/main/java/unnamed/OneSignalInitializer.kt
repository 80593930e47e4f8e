package unnamed

internal class OneSignalInitializer(
    private val app: ComponentApplication,
) {
    /**
     * Only sends AB_PUSH_DISABLED through the reporter's date check.
     */
    suspend fun initOneSignal() {
        app.getReporter().checkDatesAndSendEvent(
            event = AnalyticsEvent.AB_PUSH_DISABLED,
            checkCreated = true,
        )
    }
}
