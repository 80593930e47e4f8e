package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class SimpleViewModelFragment<VM : StateInViewModel, VB : ViewProvider> : BaseFragment(),
    ViewModelHolder<VM>, BindingInflaterProvider<VB> {

    private var _binding: ViewProvider? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * the cast throws.
     */
    val binding: VB get() = _binding as VB

    var viewModel: VM? = null

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every fragment creation, including recreation after a configuration change.
        viewModel = viewModelLazy().value as VM
        viewModel!!.initialize()
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = bindingInflater().invoke(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Drops the view reference so nothing outlives the destroyed view.
        _binding = null
        super.onDestroyView()
    }
}
