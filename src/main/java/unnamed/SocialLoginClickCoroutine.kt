/*
 * Handles a social login tap by first asking the backend whether the country is allowed: if true
 * it stores the provider, binds its view and requests its login link; false or null shows an error
 * dialog with an OK button.
 */
package unnamed

import com.alvatra.bot.R

suspend fun SocialLoginWithWebView.onSocialLoginClick(type: SocialProvider) {
    val country = BackendRepository.api().backendApi().getCountryIsAllowed().getOrNull()
    if (country == true) {
        this.provider = type
        socialBinding().bind(type)
        requestSocialLink(type)
    } else if (country == false) {
        (this.alertDialog.createDialog() as AlertDialog<Any?>).apply {
            // The dialog takes its context from the social binding's root view.
            val context = socialBinding().bindingRoot.context
            this.params.context = context
        }.title(R.string.authorization_not_allowed_in_your_country)
            .setIcon(R.drawable.ic_error_big)
            .addButton(R.string.darken_alert_dialog_ok) {}
            .start()
    } else if (country == null) {
        (this.alertDialog.createDialog() as AlertDialog<Any?>).apply {
            val context = socialBinding().bindingRoot.context
            this.params.context = context
        }.title(R.string.an_error_occured_text)
            .description(R.string.error_no_internet_description)
            .setIcon(R.drawable.ic_error_big)
            .addButton(R.string.darken_alert_dialog_ok) {}
            .start()
    }
}
