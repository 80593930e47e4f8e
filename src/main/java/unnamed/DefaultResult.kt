package unnamed

/**
 * Our server's plain answer: the error text (empty when none) and the status code.
 */
data class DefaultResult(
    val error: String,
    val status: Int
) {
    val code: Int
        get() = status
}
