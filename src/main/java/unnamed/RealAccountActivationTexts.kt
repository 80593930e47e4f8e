package unnamed

import android.content.Context
import com.alvatra.bot.R

/**
 * The texts of the robot's real-account card while trading on the real account is locked
 * (RealAccountActivationFragment): the locked state as the subtitle, how to unlock it as the title,
 * and the icon of the card by whether the account is activated.
 */
class RealAccountActivationTexts(private val context: Context) : Tracker2 {
    override fun getSubtitle(): String = context.getString(R.string.real_account_trading_locked_text)

    override fun getTitle(): String = context.getString(R.string.real_account_trading_locked_description)

    override fun resolveIcon(z: Boolean): Int = if (z) R.drawable.ic_robot_account_real else R.drawable.ic_real_acc_disable

    /** The steps that unlock the real account: registering and the first deposit. */
    override fun getCount(): Int = 2

    /** The card keeps no state of its own to release. */
    override fun dismiss() = Unit
}
