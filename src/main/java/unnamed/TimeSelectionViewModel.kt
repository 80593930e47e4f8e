package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The bet durations to choose from (TimeSelectionBottomSheetFragment): the provider's durations,
 * with the stored one selected, listed again whenever the stored duration or the asset auto
 * selection changes. Its callbacks are told when the sheet goes away.
 */
class TimeSelectionViewModel(
    callbacks: Dismissable,
    val prefs: RobotPreferencesManager,
    private val timeSelectionsProvider: TimeSelectionsProvider,
    private val reporter: com.common.feature.analytics.api.Reporter,
    /** Whether the picked durations are reported (the trading analytics events). */
    @JvmField val baseFeature: TradingAmplitudeEventsLocalExperiment
) : DialogDismissHandler(callbacks) {

    /** The provider, told when the user picked a duration. */
    val selectionEvents: TimeSelectionsProvider get() = timeSelectionsProvider

    val timeSelectionsFlow: Flow<TimeSelections> =
        combine(prefs.betDurationFlow, prefs.isAutoSelectionEnabled) { _, autoSelection ->
            TimeSelections(autoSelection, timeSelectionsProvider.getTimeSelections())
        }

    /** Reports the picked duration, in minutes. */
    fun reportDuration(selection: PayoutInfo) {
        launchInScope { reporter.sendEvent(AnalyticsEvent.DURATION, IntEventValue(selection.time.inWholeMinutes.toInt())) }
    }

    /** The user picked selection: it becomes the bet's duration. */
    fun onTimeClicked(selection: PayoutInfo) {
        launchInScope { timeSelectionTimeClicked(this@TimeSelectionViewModel, selection) }
    }
}

/** The durations of the sheet, and whether the asset is chosen automatically (a compact list). */
data class TimeSelections(
    val isAutoSelectionEnabled: Boolean,
    val betDurationSelections: List<PayoutInfo>
)

/** Tells the robot's options that the user picked a duration (their time card blinks). */
suspend fun TimeSelectionsProvider.onTimeSelected() = events.emit(true)

/** What TimeItemAdapter shows of a duration. */
object TimeItems {
    /** The duration in whole seconds. */
    @JvmStatic
    fun seconds(item: PayoutInfo): Long = item.time.inWholeSeconds

    @JvmStatic
    fun sameTime(first: PayoutInfo, second: PayoutInfo): Boolean = first.time == second.time

    /** The kind of bet the duration is for. */
    @JvmStatic
    fun labelRes(item: PayoutInfo): Int =
        if (item.isBinary) com.alvatra.bot.R.string.binary_option_text else com.alvatra.bot.R.string.classic_option_text
}
