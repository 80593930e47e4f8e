package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.fensanix.sdk.ui.chat.JivoChatActivity

/**
 * The "Chat" route (support chat). The chat SDK's own screen is its activity, JivoChatActivity
 * (its chat fragment is not in the sources): this screen opens it once when first shown.
 */
class ChatFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            startActivity(Intent(requireContext(), JivoChatActivity::class.java))
        }
    }
}
