package unnamed

import com.alvatra.bot.R

/**
 * The user agreement screen's data.
 */
class UserAgreementDataProvider {
    @JvmField
    val data = UserAgreementData(
        R.drawable.ic_license_agreement_icon,
        R.string.users_agreement_text,
        R.string.license_agreement_description_new,
        R.string.terms,
        R.string.privacy
    )
}
