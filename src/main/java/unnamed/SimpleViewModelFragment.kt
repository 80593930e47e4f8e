/*
 * Base for fragments that own a view binding and a view model. The model is resolved and
 * initialized in onCreate, before onCreateView inflates the binding, which lives only until
 * onDestroyView clears it.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class SimpleViewModelFragment<VM : StateInViewModel, VB : ViewBinding> : BaseFragment() {

    /**
     * How the binding is made, usually `XBinding::inflate`.
     */
    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    /**
     * Usually `viewModels { viewModelFactory }`; read once in onCreate.
     */
    abstract fun viewModelLazy(): Lazy<VM>

    private var _binding: ViewBinding? = null
    /**
     * Unchecked cast; requireBinding gives a clearer IllegalStateException once the view is gone.
     */
    val binding: VB get() = _binding as VB

    /**
     * The binding, or an IllegalStateException outside onCreateView..onDestroyView.
     */
    fun requireBinding(): VB = (_binding as VB?) ?: throw IllegalStateException("Binding is only valid between onCreateView and onDestroyView")

    @JvmField
    var viewModel: VM? = null

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading value creates the model, so it exists before any view.
        viewModel = viewModelLazy().value as VM
        viewModel!!.initialize()
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here; the fragment manager adds the returned root to container.
        _binding = bindingInflater.invoke(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
