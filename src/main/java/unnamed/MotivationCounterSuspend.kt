package unnamed

/**
 * Unit carries no data; subscribers react only to the emission itself.
 */
suspend fun MotivationV4ViewModel.emitFinish() = counterFinished.emit(Unit)

/**
 * The block a motivation page's countdown runs: the page's time is up.
 */
class MotivationCounterSuspend(private val viewModel: MotivationV4ViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(viewModel: MotivationV4ViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.emitFinish()
}
