package unnamed

/**
 * One step of a sign-in chain (RegisterAndLoginFlow, LoginUseCases): runs a use case and answers
 * with its result; the chain stops at the first error.
 */
fun interface CoroutineOperation {
    suspend operator fun invoke(): ApiResult<*>
}
