package unnamed

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import io.branch.referral.Branch
import io.branch.referral.BranchError
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The Branch session's result: a click on a Branch link hands its data to the app's deeplinks, the
 * same way as the branch_data extra of an intent. [kind] is the listener's variant as the activity
 * numbers them.
 */
class BranchInitListener(private val activity: MainActivity, private val kind: Int) : Branch.BranchReferralInitListener {
    override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
        if (error != null || referringParams == null) return
        if (!referringParams.optBoolean("+clicked_branch_link")) return
        val intent = Intent().putExtra("branch_data", referringParams.toString())
        activity.lifecycleScope.launch {
            DeeplinkIntentHandler(intent, activity.deepLinkManager).handleIntent()
        }
    }
}
