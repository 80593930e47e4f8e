package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class QuizViewModel(
    quizDataProvider: QuizDataProvider,
    private val quizCallback: QuizCallbacks,
    private val onBackPressedProvider: BackNavigationHandler,
    private val quizEventsSender: QuizEventsSender,
    private val prefs: PreferencesMinimal
) : BaseViewModelImpl(quizEventsSender) {

    private val quizItems: List<QuizPropertyValuesLocal> = quizDataProvider.quizItems

    val quizFlow: Flow<QuizPropertyValuesLocal>
        get() = counter.map {
            // Each counter value indexes quizItems; a value out of range throws
            // IndexOutOfBoundsException in the collector.
            quizItems[it]
        }

    override fun items(): List<QuizPropertyValuesLocal> = quizItems
}
