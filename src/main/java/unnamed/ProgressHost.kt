package unnamed

import kotlin.time.Duration

/**
 * What the launch screen's progress animation reads (ProgressUpdater): the duration of one
 * animation step, how many steps fill the whole ring, and the view holding the ring.
 */
interface ProgressHost {
    val animationDuration: Duration
    val dotCount: Int
    val progressLayout: LaunchAppBindingProvider
}
