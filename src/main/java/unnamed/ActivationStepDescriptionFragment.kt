/*
 * Shows one onboarding step's illustration, title and description, using views from
 * StepDescriptionBindingInflater and a view model built by the injected factory. Once the view is
 * ready, each step from the view model's currentStep goes to StepDescriptionBinder. resolveStrings
 * looks up every Int argument as a string resource, so an Int id and "x" become that resource's
 * text and "x".
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.launch
import androidx.fragment.app.Fragment

class ActivationStepDescriptionFragment(
    private val viewModelFactory: ViewModelFactory
) : LoadingFragment<ActivationStepDescriptionViewModel, ActivationStepDescriptionPartBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ActivationStepDescriptionPartBinding =
        StepDescriptionBindingInflater

    override fun onViewReady() {
        // Assumes the view model is set by the time the view is ready; a null one throws here.
        val currentStep = viewModel!!.currentStep
        // Tied to the view's lifecycle, so collection stops with the view rather than the
        // fragment.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                currentStep.collect(StepDescriptionBinder(this, this@ActivationStepDescriptionFragment))
            }
        }
    }

    override fun viewModelLazy(): Lazy<ActivationStepDescriptionViewModel> {
        val owner by lazy(LazyThreadSafetyMode.NONE) { this as ViewModelStoreOwner }
        // The view model lives in this fragment's own store and is built by the injected factory,
        // with the default creation extras or empty ones.
        return createViewModelLazy(
            viewModelClass = ActivationStepDescriptionViewModel::class,
            storeProducer = { owner.viewModelStore },
            extrasProducer = {
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            },
            factoryProducer = { viewModelFactory }
        )
    }

    fun stepBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ActivationStepDescriptionPartBinding =
        bindingInflater
}

/**
 * A step's format arguments as text: string resources are read, anything else is kept.
 */
internal fun resolveStrings(fragment: Fragment, args: List<Any?>): Array<Any?> =
    args.map { if (it is Int) fragment.getString(it) else it }.toTypedArray()
