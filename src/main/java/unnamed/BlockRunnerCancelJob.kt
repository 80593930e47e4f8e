/*
 * Waits for the runner's timeout, then cancels and clears its running job only if its LiveData has
 * no active observers by then; otherwise the job keeps running.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class BlockRunnerCancelJob(
    private val blockRunner: BlockRunner<Any>,
) {
    suspend operator fun invoke() {
        delay(this.blockRunner.timeoutInMs)
        if (!this.blockRunner.liveData.hasActiveObservers()) {
            val cancellationJob: Job? = this.blockRunner.runningJob
            if (cancellationJob != null) {
                cancellationJob.cancel()
            }

            this.blockRunner.runningJob = null
        }
    }
}
