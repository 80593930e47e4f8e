package unnamed

internal class OneSignalInitializer(
    private val app: ComponentApplication,
) {
    /**
     * Tags the user with AB_PUSH_DISABLED in the push service, unless the user has that tag already.
     */
    suspend fun initOneSignal() {
        app.reporter.oneSignalSendTag(
            eventType = AnalyticsEventType.AB_PUSH_DISABLED,
            checkExists = true,
        )
    }
}
