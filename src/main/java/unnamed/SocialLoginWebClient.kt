/*
 * Adapts the registration fragment to the WebContainer callbacks for social login. setCallback
 * picks the provider's logo and name and shows the loading overlay. The page callbacks switch the
 * popup's loading off, and onPageFinished also fades the overlay out. loadUrl shows progress and
 * starts the token login in the fragment's lifecycle scope.
 */
package unnamed

import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.alvatra.bot.R
import kotlinx.coroutines.launch
import unnamed.AuthMethod as LoginMethod

class SocialLoginWebClient(private val fragment: RegistrationAndLoginFragment<*>) : WebContainer {

    override fun setCallback(state: SocialProvider) {
        val popup = fragment.socialLoginLoadingUseCase
        val binding = fragment.binding
        val context = fragment.requireContext()
        val provideName: String
        // Only GOOGLE gets the Google logo and name; every other provider gets the Facebook ones.
        binding.socialLogo().loadResource(if (state === SocialProvider.GOOGLE) {
            provideName = context.getString(R.string.google)
            R.drawable.ic_google_logo
        } else {
            provideName = context.getString(R.string.facebook)
            R.drawable.ic_fb_logo
        })
        // The provider name fills the placeholder in the loading title string.
        binding.loadingTitle().text = context.getString(R.string.loading_social_account, provideName)
        popup.setLoading(binding, true)
        binding.loadingContainer().fadeShowDefault()
    }

    override fun onPageStarted() {
        val popup = fragment.socialLoginLoadingUseCase
        val binding = fragment.binding
        popup.setLoading(binding, false)
    }

    override fun onPageFinished() {
        val popup = fragment.socialLoginLoadingUseCase
        val binding = fragment.binding
        popup.setLoading(binding, false)
        fragment.binding.loadingContainer().fadeHideWithDefaults()
    }

    override fun onResourceResponse(request: WebResourceRequest, errorResponse: WebResourceResponse) {
        // Resource errors are ignored.
    }

    override fun getView(): View {
        return fragment.binding.contentView()
    }

    override fun getLayout(): ConstraintLayout {
        // Cast because the interface asks for a ConstraintLayout while the binding returns a
        // general view.
        return fragment.binding.loadingContainer() as ConstraintLayout
    }

    override fun loadUrl(token: String) {
        val method = LoginMethod.SOCIAL_GOOGLE
        fragment.binding.progressView().visibility = View.VISIBLE
        fragment.binding.loadingContainer().fadeShowDefault()
        // Launched in lifecycleScope, so the login is cancelled if the fragment's lifecycle is
        // destroyed first.
        fragment.lifecycleScope.launch { fragment.loginWithSocialToken(token, method) }
    }
}
