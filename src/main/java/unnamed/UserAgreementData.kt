package unnamed

/**
 * The user agreement screen's art and texts: the icon, the title, the description (a format of the
 * app name, the terms and the privacy policy) and the two highlighted link texts.
 */
class UserAgreementData(
    val iconRes: Int,
    val titleRes: Int,
    val licenseAgreementDescriptionRes: Int,
    val highlightTermsAndConditionsRes: Int,
    val highlightPrivacyPolicyRes: Int
)
