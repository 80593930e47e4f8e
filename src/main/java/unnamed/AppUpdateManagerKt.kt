package unnamed

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import java.util.concurrent.Executor
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * A suspend wrapper for [AppUpdateManager.getAppUpdateInfo] that waits for the
 * update info task to finish.
 *
 * @param manager The manager whose update info is requested.
 * @return The update info of the finished task.
 */
suspend fun requestAppUpdateInfo(
    manager: AppUpdateManager
): AppUpdateInfo {
    val appUpdateInfo = manager.appUpdateInfo
    return suspendCancellableCoroutine { continuation ->
        // Nothing to undo on cancellation
        continuation.invokeOnCancellation { }
        // A finished task resumes at once; otherwise exactly one of the success or failure
        // listeners resumes the continuation later.
        if (appUpdateInfo.isComplete) {
            if (appUpdateInfo.isSuccessful) {
                continuation.resume(appUpdateInfo.result)
            } else {
                // Not successful means the task's exception is rethrown to the caller.
                continuation.resumeWithException(appUpdateInfo.exception!!)
            }
        } else {
            appUpdateInfo.addOnSuccessListener(TaskListenerExecutors.DEFAULT) { continuation.resume(it) }
            appUpdateInfo.addOnFailureListener(TaskListenerExecutors.DEFAULT) { continuation.resumeWithException(it) }
        }
    }
}

/**
 * The same request as an extension of the manager, as the callers write it.
 */
@JvmName("requestAppUpdateInfoOf")
suspend fun AppUpdateManager.requestAppUpdateInfo(): AppUpdateInfo = requestAppUpdateInfo(this)

/**
 * Executors for the task listeners above.
 */
object TaskListenerExecutors {
    /** Runs the listener on the thread that completes the task. */
    @JvmField
    val DEFAULT: Executor = Executor { it.run() }
}
