/*
 * Forwards upstream quiz items only while the view model's position equals the fragment's
 * startPosition.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredFlow(
    private val upstream: Flow<QuizPageItem>,
    private val fragment: QuizPageFragment,
) : Flow<QuizPageItem> {
    override suspend fun collect(collector: FlowCollector<QuizPageItem>) {
        upstream.collect { item ->
            val viewModel = fragment.viewModel!! as QuizViewModel
            val position = viewModel.position
            val startPosition = fragment.startPosition
            val isCurrentPage = position == startPosition
            if (isCurrentPage)
                collector.emit(item)
        }
    }
}
