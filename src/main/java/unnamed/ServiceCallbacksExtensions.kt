package unnamed

// What the trading notification asks of the notifier beyond ServiceCallbacks.

/**
 * Shows the text under the notification's title.
 */
fun ServiceCallbacks.setText(text: String) = reportEvent(null, text, null, null)

/**
 * Shows a progress bar of progress out of maxCount (a share of 100 on the notification).
 */
fun ServiceCallbacks.setProgress(progress: Int, maxCount: Int, indeterminate: Boolean) {
    if (indeterminate || maxCount <= 0) return
    reportEvent(null, null, null, (progress * 100 / maxCount).coerceIn(0, 100))
}
