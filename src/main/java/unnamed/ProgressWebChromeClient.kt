/*
 * Bridges WebView callbacks to the app: JavaScript alerts are shown as a single error dialog, and
 * page progress is turned into flows. loadingState and pageFinishedState gate onProgressChanged so
 * that repeated progress reports do not repeat the start and finish events. Those events go out
 * through pageStartEvents and pageFinishEvents from two open hooks that subclasses can override.
 */
package unnamed

import android.app.Dialog
import android.content.res.AssetManager
import android.text.SpannableString
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import com.alvatra.bot.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

open class ProgressWebChromeClient(
    assetManager: AssetManager,
    val alertDialog: AlertDialogBuilder
) : WebChromeClient() {

    /**
     * Holds the alert dialog currently on screen; while it is non-null, further alerts are blocked
     * until its dismiss listener clears it.
     */
    var dialog: Dialog? = null

    val loadingState = MutableStateFlow(false)
    val loadingFlow = loadingState.asStateFlow()
    /**
     * replay = 1 hands the latest event to collectors that subscribe after it was emitted.
     */
    val pageStartEvents = MutableSharedFlow<Unit>(replay = 1)
    val pageStartFlow = pageStartEvents.asSharedFlow()
    val pageFinishEvents = MutableSharedFlow<Unit>(replay = 1)
    val pageFinishFlow = pageFinishEvents.asSharedFlow()
    val pageFinishedState = MutableStateFlow(false)

    final override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        // Returning true marks the alert as handled by the app, and cancel releases the waiting
        // JavaScript call; a missing view ends here without a dialog.
        val context = view?.context ?: return true.apply { result?.cancel() }
        if (dialog?.isShowing == true) {
            return true.apply { result?.cancel() }
        }
        val builder = alertDialog.createFirstDialog().apply {
            setIcon(R.drawable.ic_error_big)
            setIconWithTint(R.string.an_error_occured_text, null)
            val spannable = SpannableString(message)
            setTitle(spannable)
            setContext(context)
            addButton(R.string.darken_alert_dialog_ok) {}
            start()
        }
        // The dialog is tracked only when the builder is a DialogFragment; otherwise later alerts
        // are not blocked.
        dialog = (builder as? DialogFragment)?.dialog
        dialog?.setOnDismissListener {
            dialog = null
        }
        return true.apply { result?.cancel() }
    }

    // A load reaching 100% after it started signals the page start once;
    // passing 60% signals the page finish once per load.
    final override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // A report of 0 marks a new load and resets the finish gate.
        if (newProgress == 0) {
            loadingState.value = true
            pageFinishedState.value = false
        }
        // The checks below run in a coroutine on GlobalScope, not inside the callback itself.
        GlobalScope.launch {
            val alreadyLoading = loadingFlow.value
            // For example, 0 sets loading; a later 100 emits the start and clears loading, so
            // another 100 emits nothing until a report below 100 sets loading again.
            if (newProgress == 100 && alreadyLoading) {
                waitForPageStart(view)
            } else if (newProgress != 100) {
                loadingState.value = true
            }
            // Reports of 45, 70 and 100 give a reset to false, then a compareAndSet from false to
            // true with a finish event, then a failed compareAndSet with no event.
            val alreadyFinished = newProgress > 60 && !pageFinishedState.compareAndSet(false, true)
            if (newProgress > 60 && !alreadyFinished) {
                waitForPageFinish(view)
            } else if (newProgress <= 60) {
                pageFinishedState.value = false
            }
        }
    }

    /**
     * A subclass overriding this replaces both the start emission and the loading reset.
     */
    open suspend fun waitForPageStart(view: WebView?) {
        pageStartEvents.emit(Unit)
        loadingState.value = false
    }

    open suspend fun waitForPageFinish(view: WebView?) {
        pageFinishedState.value = true
        pageFinishEvents.emit(Unit)
    }
}
