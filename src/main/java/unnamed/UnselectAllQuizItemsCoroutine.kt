/*
 * Clears the selected flag on every item of the quiz's current value.
 */
package unnamed

import kotlinx.coroutines.flow.first

internal class UnselectAllQuizItemsCoroutine(private val viewModel: QuizViewModel) {
    suspend operator fun invoke() {
        viewModel.quizFlow.first().items.forEach { item ->
            item.isSelected = false
        }
    }
}
