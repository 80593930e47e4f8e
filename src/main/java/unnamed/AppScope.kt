package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * The application-wide coroutine scope: work launched here outlives screens and view models and
 * ends only with the process. One failing child does not cancel the others.
 */
object AppScope : CoroutineScope {

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default

    val scope: CoroutineScope
        get() = this
}
