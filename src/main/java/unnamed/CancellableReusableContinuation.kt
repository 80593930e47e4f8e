/*
 * Provides a one-slot handoff between one suspended waiter and one result, using atomic updaters
 * instead of locks. The state field is null when empty, holds the parked Continuation while a
 * waiter is suspended, or holds a value or Throwable that arrived before anyone waited. c either
 * takes the stored result or parks its caller, and resumeWith either stores a result or hands it
 * to the parked waiter. The inner handler class watches the waiter's Job, so cancelling that Job
 * resumes the waiter with the cause.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

class CancellableReusableContinuation<T> : Continuation<T> {

    companion object {

        /**
         * Atomic updater for state, used for each transition between empty, parked waiter and
         * stored result.
         */
        @JvmField
        val g = AtomicReferenceFieldUpdater.newUpdater(
            CancellableReusableContinuation::class.java, Any::class.java, "state"
        )

        /**
         * Atomic updater for jobCancellationHandler, which holds one a instance or null.
         */
        @JvmField
        val h = AtomicReferenceFieldUpdater.newUpdater(
            CancellableReusableContinuation::class.java, Any::class.java, "jobCancellationHandler"
        )

        /** Resumes the waiting continuation with [cause] while it still belongs to [job]. */
        fun a(
            continuation: CancellableReusableContinuation<*>,
            job: Job,
            cause: Throwable
        ) {
            // The loop repeats only when a concurrent change wins the compareAndSet. It stops when
            // the slot holds no waiter, or a waiter of another Job, so an old handler cannot fail
            // a later waiter.
            while (true) {
                val state = continuation.state as? Continuation<*> ?: return
                if (state.context[Job] != job) {
                    return
                }
                if (g.compareAndSet(continuation, state, null)) {
                    @Suppress("UNCHECKED_CAST")
                    (state as Continuation<Any?>).resumeWith(Result.failure(cause))
                    return
                }
            }
        }
    }

    @Volatile
    private var state: Any? = null

    @Volatile
    private var jobCancellationHandler: Any? = null

    /**
     * Fails the parked waiter, or stores the failure if none is parked, then detaches and disposes
     * the Job handler so no later cancellation reaches this object.
     */
    fun b(cause: Throwable) {
        resumeWith(Result.failure(cause))
        (h.getAndSet(this, null) as a?)?.a()
    }

    /**
     * Returns a stored value (or throws a stored failure), otherwise parks [actual]
     * and returns [COROUTINE_SUSPENDED].
     */
    fun c(actual: Continuation<T>): Any {
        while (true) {
            val state = this.state
            if (state == null) {
                // The waiter is published before any handler is installed, so a cancellation that
                // arrives right afterwards already finds it parked.
                if (!g.compareAndSet(this, null, actual)) continue
                val job = actual.context[Job]
                // A handler already bound to this Job is kept. A different Job gets a new handler,
                // and a missing Job drops the old one.
                if ((jobCancellationHandler as a?)?.g != job) {
                    if (job != null) {
                        val handler = a(job)
                        // Another thread may install a handler at the same time. If that handler
                        // watches the same Job, the new one is disposed; otherwise the swap
                        // disposes the replaced handler.
                        while (true) {
                            val current = jobCancellationHandler
                            val currentHandler = current as a?
                            if (currentHandler != null && currentHandler.g == job) {
                                handler.a()
                                break
                            }
                            if (h.compareAndSet(this, current, handler)) {
                                currentHandler?.a()
                                break
                            }
                        }
                    } else {
                        (h.getAndSet(this, null) as a?)?.a()
                    }
                }
                return COROUTINE_SUSPENDED
            }
            // A stored Throwable is rethrown to the caller; any other stored value is returned,
            // and the slot becomes empty again.
            if (g.compareAndSet(this, state, null)) {
                if (state is Throwable) throw state
                return state
            }
        }
    }

    /**
     * Reports the parked waiter's context, or an empty context when nothing is parked.
     */
    override val context: CoroutineContext
        get() = (state as? Continuation<*>)?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<T>) {
        var state: Any?
        do {
            state = this.state
            // An empty slot stores the value, or the exception itself. A parked waiter is cleared
            // and resumed after the loop. A slot that already holds a result keeps it and drops
            // this one.
            val update: Any? = when (state) {
                null -> result.exceptionOrNull() ?: result.getOrThrow()
                is Continuation<*> -> null
                else -> return
            }
        } while (!g.compareAndSet(this, state, update))
        if (state is Continuation<*>) {
            @Suppress("UNCHECKED_CAST")
            (state as Continuation<T>).resumeWith(result)
        }
    }

    @OptIn(InternalCoroutinesApi::class)
    inner class a(val g: Job) : (Throwable?) -> Unit {
        var h: DisposableHandle? = null

        init {
            val handle = g.invokeOnCompletion(onCancelling = true, handler = this)
            // The handle is kept only while the Job is active; if the Job has already finished,
            // there is nothing to dispose later.
            if (g.isActive) {
                h = handle
            }
        }

        /**
         * Clears h before disposing, so repeated calls dispose the handle at most once.
         */
        fun a() {
            val handle = h
            if (handle != null) {
                h = null
                handle.dispose()
            }
        }

        override fun invoke(cause: Throwable?) {
            val continuation = this@CancellableReusableContinuation
            // Unregisters itself only while it is still the current handler, so a newer handler
            // stays in place.
            CancellableReusableContinuation.h.compareAndSet(continuation, this, null)
            a()
            if (cause != null) {
                CancellableReusableContinuation.a(continuation, g, cause)
            }
        }
    }
}
