package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.common.feature.analytics.api.Reporter

/**
 * What the VPN instructions screen asks of the app.
 */
interface VpnInstructionCallback {
    /** The user wants to install a VPN app. */
    fun onDownloadVpnClick()
}

/**
 * Reports the step (VPN: Go to install VPN) and opens the store's VPN apps.
 */
class VpnInstructionCallbackImpl(
    private val context: Context,
    private val reporter: Reporter,
) : VpnInstructionCallback {
    override fun onDownloadVpnClick() {
        reporter.report(AnalyticsEvent.GO_TO_INSTALL_VPN, null)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=vpn&c=apps"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
