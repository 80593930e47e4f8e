/*
 * Fills a quiz page from a flow: each emitted list sets the page title and replaces the list
 * adapter with one for its items.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun quizPageCollectJob(
    viewLifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    namedItemFlow: Flow<NamedItemList>,
    quizFragment: QuizPageFragment
) {
    // Collection runs only while the view lifecycle is at least minActiveState and restarts each
    // time it re-enters that state.
    viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        return@repeatOnLifecycle namedItemFlow.collect { namedItem ->
            quizFragment.binding.title.text = namedItem.name
            quizFragment.binding.recyclerView.adapter = QuizItemAdapter(
                namedItem.items,
                QuizItemClickHandler(quizFragment.viewModel!!)
            )
        }
    }
}
