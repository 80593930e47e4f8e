/*
 * Runs a list of interceptors over a subject in order, sharing one index so that an interceptor
 * which calls proceed continues the same chain rather than restarting it; index -1 marks the chain
 * as finished.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class DebugPipelineContext<TSubject : Any, TContext : Any>(
    context: TContext,
    private val interceptors: List<suspend PipelineContext<TSubject, TContext>.(TSubject) -> Unit>,
    override var subject: TSubject,
    override val coroutineContext: CoroutineContext
) : PipelineContext<TSubject, TContext>(context) {

    /**
     * Next interceptor to run, or -1 once every interceptor has run, so later proceed calls return
     * the subject unchanged.
     */
    private var index: Int = 0

    override suspend fun execute(initial: TSubject): TSubject {
        // Resetting the shared index lets a reused context start again from the first interceptor.
        index = 0
        subject = initial
        return proceed()
    }

    override suspend fun proceed(): TSubject {
        val index = index
        if (index < 0) return subject
        if (index >= interceptors.size) {
            this.index = -1
            return subject
        }
        return this.proceedLoop()
    }

    override suspend fun proceedWith(subject: TSubject): TSubject {
        this.subject = subject
        return proceed()
    }

    private suspend fun proceedLoop(): TSubject {
        loop@ while (true) {
            val toExecute = when {
                index == -1 -> break@loop
                index >= interceptors.size -> {
                    index = -1
                    break@loop
                }
                else -> interceptors[index++]
            }
            toExecute.invoke(this, this.subject)
        }
        return this.subject
    }
}
