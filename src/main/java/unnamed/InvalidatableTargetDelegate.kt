/*
 * Passes the start, success and error events of an image request on to a Target. Bitmaps from the
 * cache or from a successful result are given to the reference counter first. When the request's
 * result handler is not NONE and the target is a ViewTarget, the handler receives the result, with
 * the listener disposing the request before it runs and restarting it after. Any other target gets
 * the drawable directly.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

internal class InvalidatableTargetDelegate(
    private val target: Target,
    private val referenceCounter: ReferenceCounter,
    private val listener: RequestDelegate,
    private val logger: Logger?,
) : TargetDelegate() {

    override fun onStart(placeholder: Drawable?, cached: Bitmap?) {
        // A null cached bitmap is skipped, and the target receives only the placeholder.
        cached?.let { referenceCounter.track(it, false) }
        target.onStart(placeholder)
    }

    override suspend fun success(result: SuccessResult) {
        extractBitmap(result)?.let { referenceCounter.track(it, false) }

        when (val handler = result.request.resultHandler) {
            ResultHandler2.NONE -> target.onSuccess(result.drawable)
            else -> {
                if (target is ViewTarget<*>) {
                    listener.dispose(result.request)
                    handler.handle(target, result)
                    listener.restart(result.request)
                } else {
                    // The handler cannot run on this target, so the result is set directly.
                    if (result.request.defined.resultHandler != null && logger != null && logger.level() <= 3) {
                        logger.log()
                    }
                    target.onSuccess(result.drawable)
                }
            }
        }
    }

    /**
     * Works like success, except that no bitmap is tracked for an error.
     */
    override suspend fun error(result: ErrorResult) {
        when (val handler = result.request.resultHandler) {
            ResultHandler2.NONE -> target.onError(result.drawable)
            else -> {
                if (target is ViewTarget<*>) {
                    listener.dispose(result.request)
                    handler.handle(target, result)
                    listener.restart(result.request)
                } else {
                    // The handler cannot run on this target, so the result is set directly.
                    if (result.request.defined.resultHandler != null && logger != null && logger.level() <= 3) {
                        logger.log()
                    }
                    target.onError(result.drawable)
                }
            }
        }
    }

    override fun getTarget(): Target = target
}
