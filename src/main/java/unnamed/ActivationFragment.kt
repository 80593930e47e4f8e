/*
 * Shows the activation screen: once started, it hooks the toolbar to the host activity and asks
 * ActivationPartManager to fill four containers with steps, one after another, through the child
 * fragment manager. The view model comes lazily from the injected factory, and the part manager is
 * released with the view, so its lifetime follows the view's.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alvatra.bot.R

class ActivationFragment(
    private val viewModelFactory: ViewModelFactory,
    private val activationPartManager: ActivationPartManager
) : SimpleViewModelFragment<ActivationViewModel, ActivationFragmentBinding>() {
    override val toolbarColor: Int? = R.color.toolbarBackground
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ActivationFragmentBinding =
        ActivationFragmentBinding::inflate

    /**
     * Each read builds a new viewModels delegate, but the fragment's ViewModelStore still resolves
     * them to one instance.
     */
    private val viewModelDelegate: Lazy<ActivationViewModel>
        get() = viewModels { viewModelFactory }

    override fun viewModelLazy(): Lazy<ActivationViewModel> = viewModelDelegate

    override fun onDestroyView() {
        super.onDestroyView()
        activationPartManager.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // launchWhenStarted suspends the block while below STARTED, so steps are added only to a
        // visible view.
        lifecycleScope.launchWhenStarted {
            binding.run {
                fragmentChangeLanguageToolbar.setupWithActivity(requireActivity())
                showStepContainer(topStepsContainer)
                showStepContainer(bigStoriesContainer)
                showStepContainer(stepDescriptionContainer)
                showStepContainer(actionButtonContainer)
            }
        }
    }

    private suspend fun showStepContainer(container: ViewGroup) {
        // Using childFragmentManager nests each step fragment inside this fragment, targeting the
        // container by its view id.
        activationPartManager.showStep(container.id, manager = childFragmentManager)
    }
}
