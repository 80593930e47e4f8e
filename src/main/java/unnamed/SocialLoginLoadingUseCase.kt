package unnamed

import androidx.core.view.isVisible

/**
 * The loading of the social sign-in overlay: its spinner while the sign-in page loads, its
 * "signed in" spinner once it has.
 */
class SocialLoginLoadingUseCase {
    fun setLoading(binding: RegistrationLoginViews, isLoading: Boolean) {
        binding.loadingProgressBar.isVisible = isLoading
        binding.loggedProgressBar.isVisible = false
    }
}
