package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.alvatra.bot.R
import com.fensanix.sdk.ui.chat.JivoChatFragment

/**
 * The "Chat" route (support chat): the chat SDK's own screen, JivoChatFragment, shown in the app's
 * screen.
 */
class ChatFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.chat_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(R.id.chat_container, JivoChatFragment()).commit()
        }
    }
}
