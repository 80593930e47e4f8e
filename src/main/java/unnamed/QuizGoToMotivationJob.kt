/*
 * Marks the quiz completed through the view model's preferences.
 */
package unnamed

class QuizGoToMotivationJob(
    private val viewModel: QuizViewModel,
) {
    suspend fun run() {
        with(viewModel) {
            prefs.markQuizCompleted()
        }
    }
}
