package unnamed

/**
 * Where the quiz leads once it is over (answered, or left).
 */
interface QuizCallbacks {
    fun onQuizFinished()
}
