/*
 * Applies a timeout to a request: it finds or creates the timeout attributes on the builder and
 * fills unset values from the fallbacks in l. When a finite timeout results, it cancels builder.e
 * after that many milliseconds.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class dc2(
    private val l: cc2,
    private val m: l92
) {
    suspend fun invoke(context: sa4<Any, hb2>, subject: Any) {
        val builder = context.g
        // With no attributes and all three fallbacks null, nothing is set up; otherwise new
        // attributes are stored on the builder under cc2.d.
        val timeoutAttributes = builder.b() as cc2.a?
            ?: if (l.a == null && l.b == null && l.c == null) {
                null
            } else {
                cc2.a().also { builder.f.f(x92.a, gb2.h).put(cc2.d, it) }
            }

        timeoutAttributes?.let { attributes ->
            attributes.b = (attributes.b ?: l.b).also { attributes.a(it) }

            attributes.c = (attributes.c ?: l.c).also { attributes.a(it) }

            attributes.b(attributes.a ?: l.a)

            val requestTimeout = (attributes.a ?: l.a)
                ?.takeIf { it != Long.MAX_VALUE }

            if (requestTimeout != null) {
                val executionContext = builder.e
                // Cancels the request's job once the timeout has elapsed
                val killJob = m.launch {
                    delay(requestTimeout)
                    val cause = ob2(builder)
                    executionContext.cancel(CancellationException(cause.message!!, cause))
                }
                // Stops the timer once builder.e completes, so a finished request is not cancelled
                // later.
                builder.e.invokeOnCompletion {
                    killJob.cancel()
                }
            }
        }
    }
}
