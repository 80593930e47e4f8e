/*
 * Wraps one pipeline step. Before the step proceeds, it registers a validator entry in the request
 * attributes. Any failure is unwrapped from cancellation, reported to the validator with the
 * request state, and rethrown.
 */
package unnamed

class HttpCallValidatorInstallJob(private val validatorCompanion: HttpCallValidatorCompanion)
 {
    suspend fun run(pipeline: ContextualHandler, subject: Any) {
        try {
            (pipeline.context as HttpRequestState).attributes.computeIfAbsent(ValidatorFlagKey, ValidatorResponseProvider(validatorCompanion))
            pipeline.transformSubject(subject)
        } catch (th: Throwable) {
            val cause = unwrapCancellationCause(th)
            val validator = validatorCompanion
            val requestState = pipeline.context  as HttpRequestState
            val flagKey = ValidatorFlagKey
            val failedRequest = HttpRequestFailure(requestState)
            validator.handleFailure(cause, failedRequest)
            // The unwrapped cause is what is rethrown, not the original throwable.
            throw cause
        }
    }

    private class ValidatorResponseProvider(private val validator: HttpCallValidatorCompanion) : Function0<Any> {
        override fun invoke(): Any {
            return validator.cause
        }
    }
}
