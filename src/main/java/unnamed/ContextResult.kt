package unnamed

/**
 * The platform's answer to a context switch: [isSuccess] when it reported "success".
 */
data class ContextResult(val isSuccess: Boolean)
