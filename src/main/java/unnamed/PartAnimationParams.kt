package unnamed

import android.view.ViewGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * One container of the robot screen (RobotCommonFragment): the view, whether its part shows, and
 * for a divider the height it takes while shown (null for a part).
 */
class PartAnimationParams(
    val view: ViewGroup,
    val flow: Flow<Boolean>,
    val separatorHeight: Int?
)

/**
 * A part's visibility with repeats dropped, so a container is shown or hidden only when its state
 * changes.
 */
class PartVisibilityFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = upstream.distinctUntilChanged().collect(collector)
}
