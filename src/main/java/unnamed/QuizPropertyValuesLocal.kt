package unnamed

/**
 * One quiz question: its title, its answers, the analytics event it reports and how the screen
 * around it looks.
 */
class QuizPropertyValuesLocal(
    @JvmField val title: String,
    @JvmField val items: List<QuizItem>,
    @JvmField val event: AnalyticsEvent,
    @JvmField val quizButtonRendering: QuizButtonRendering,
)

/** A quiz question, under the name the quiz pages use. */
typealias QuizPageItem = QuizPropertyValuesLocal

/**
 * The quiz screen around a question: whether back and skip show, and the progress bar of the
 * question ([quitProgressBar], its index among the bars) with the value it takes ([progressBar]).
 */
data class QuizButtonRendering(
    val backButtonEnabled: Boolean,
    val skipButtonEnabled: Boolean,
    val quitProgressBar: Int,
    val progressBar: Int,
)
