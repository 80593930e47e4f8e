package unnamed

/**
 * What the quiz reports with its next event: a label, whether the answer was sent and whether the
 * user moved back. AnalyticsTracker starts a fresh state after every report.
 */
data class TrackingState(
    @JvmField var label: String? = null,
    @JvmField var sent: Boolean = false,
    @JvmField var movedBack: Boolean = false,
)
