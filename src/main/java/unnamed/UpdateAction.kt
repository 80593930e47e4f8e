package unnamed

import android.content.Intent
import android.net.Uri

/**
 * The button of the update gate: opens the app's page in the store, where the update is
 * installed.
 */
class UpdateAction(private val step: LaunchAppSecondStep) : () -> Unit {
    override fun invoke() {
        val context = step.context
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
