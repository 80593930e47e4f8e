package unnamed

import android.content.Context
import com.alvatra.bot.R

/**
 * The quiz's questions and answers, in order; the answers carry the label the analytics get.
 */
class QuizDataProvider(context: Context) {

    private val events = listOf(AnalyticsEvent.QUIZ_FIRST, AnalyticsEvent.QUIZ_SECOND, AnalyticsEvent.QUIZ_THIRD)

    private val questions: List<Pair<Int, List<Pair<Int, String>>>> = listOf(
        R.string.quiz_question_1_title to listOf(
            R.string.quiz_question_1_answer_1 to "Beginner",
            R.string.quiz_question_1_answer_2 to "Some experience",
            R.string.quiz_question_1_answer_3 to "Experienced",
        ),
        R.string.quiz_question_2_title to listOf(
            R.string.quiz_question_2_answer_1 to "Extra income",
            R.string.quiz_question_2_answer_2 to "Learn trading",
            R.string.quiz_question_2_answer_3 to "Try the robot",
        ),
        R.string.quiz_question_3_title to listOf(
            R.string.quiz_question_3_answer_1 to "Up to 1 hour",
            R.string.quiz_question_3_answer_2 to "1 to 3 hours",
            R.string.quiz_question_3_answer_3 to "More than 3 hours",
        ),
    )

    val quizItems: List<QuizPropertyValuesLocal> = questions.mapIndexed { index, (title, answers) ->
        QuizPropertyValuesLocal(
            title = context.getString(title),
            items = answers.map { (text, label) -> QuizItem(context.getString(text), R.drawable.quiz_answer_icon, label) },
            event = events[index],
            quizButtonRendering = QuizButtonRendering(
                backButtonEnabled = index > 0,
                skipButtonEnabled = true,
                quitProgressBar = index,
                progressBar = QUIZ_PROGRESS_MAX,
            ),
        )
    }

    companion object {
        /** The value of a full quiz progress bar. */
        const val QUIZ_PROGRESS_MAX = 100
    }
}
