package unnamed

import com.github.mikephil.charting.data.Entry

/**
 * What the robot's chart shows: nothing yet, or the loaded history as chart entries.
 */
sealed class ChartState {
    object Initial : ChartState()

    class Loaded(val entries: List<Entry>) : ChartState()
}
