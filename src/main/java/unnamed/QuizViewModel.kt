package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker as QuizEventsSender
import unnamed.BackPressedProvider as BackNavigationHandler
import unnamed.QuizStepper as BaseViewModelImpl

class QuizViewModel(
    quizDataProvider: QuizDataProvider,
    private val quizCallback: QuizCallbacks,
    private val onBackPressedProvider: BackNavigationHandler,
    private val quizEventsSender: QuizEventsSender,
    val prefs: PreferencesMinimal
) : BaseViewModelImpl(quizEventsSender) {

    private val quizItems: List<QuizPropertyValuesLocal> = quizDataProvider.quizItems

    val quizFlow: Flow<QuizPropertyValuesLocal>
        get() = counter.map {
            // Each counter value indexes quizItems; a value out of range throws
            // IndexOutOfBoundsException in the collector.
            quizItems[it]
        }

    override fun getItems(): List<QuizPropertyValuesLocal> = quizItems

    /** The questions, in order. */
    val questions: List<QuizPropertyValuesLocal> get() = quizItems

    val backPressedProvider: BackNavigationHandler get() = onBackPressedProvider

    fun trackScreenOpened() {
        quizEventsSender.report(AnalyticsEvent.QUIZ_STARTED)
    }

    /**
     * An answer is chosen: it is the question's only selected answer, it is reported, and the quiz
     * goes on.
     */
    fun onAnswerClicked(answer: QuizItem) {
        val question = quizItems[position]
        question.items.forEach { it.isSelected = it === answer }
        quizEventsSender.state.label = answer.amplitudeText
        quizEventsSender.state.sent = true
        quizEventsSender.report(question.event)
        goOn()
    }

    /** Skip: the question is reported unanswered and the quiz goes on. */
    fun processSkip() {
        quizEventsSender.report(quizItems[position].event)
        goOn()
    }

    /** Back to the previous question (reported with the next event). */
    fun processBack() {
        previous()
    }

    /** Back on the first question: the quiz is left unanswered. */
    fun shutdown() {
        quizCallback.onQuizFinished()
    }

    private fun goOn() {
        if (position < quizItems.lastIndex) {
            next()
        } else {
            viewModelScope.launch {
                QuizGoToMotivationJob(this@QuizViewModel).run()
                quizCallback.onQuizFinished()
            }
        }
    }
}
