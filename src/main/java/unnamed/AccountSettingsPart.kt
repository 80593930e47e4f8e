package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alvatra.bot.R

/**
 * The settings part of the account screen: its rows open the profile (AccountCallbacks.showProfile)
 * and the settings (one-click deal and stop, the language; AccountCallbacks.showSettings).
 */
class AccountSettingsPart(
    private val accountCallbacks: AccountCallbacks,
) : Fragment(R.layout.account_settings_part) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.account_settings_profile_row).setOnClickListener { accountCallbacks.showProfile() }
        view.findViewById<View>(R.id.account_settings_settings_row).setOnClickListener { accountCallbacks.showSettings() }
    }
}
