package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The two activation steps that the robot's real-account card shows, first and second.
 */
data class InclusionPair(val third: ActivationState, val fourth: ActivationState)

/**
 * One activation step row: the text of its indicator (the step number, empty once done), whether
 * the row is the current step (indicator and description enabled), its description, the indicator's
 * background and whether the line to the next step shows.
 */
data class ActivationState(
    @JvmField val label: String,
    @JvmField val enabled: Boolean,
    @JvmField @StringRes val descriptionRes: Int,
    @JvmField @DrawableRes val backgroundRes: Int,
    @JvmField val verticalLineVisible: Boolean,
) {
    /**
     * As the view model builds a step: its number, its text, its icon, whether the line to the next
     * step shows and whether the step is the one to show as current.
     */
    constructor(
        step: String,
        @StringRes description: Int,
        @DrawableRes stepIcon: Int,
        verticalLineVisible: Boolean,
        needToShow: Boolean,
    ) : this(step, needToShow, description, stepIcon, verticalLineVisible)
}
