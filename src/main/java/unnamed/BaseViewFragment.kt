package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel

/**
 * A screen whose view lives in a [ViewContract] handed in by DI, and whose view model comes from
 * [viewModelLazy] (usually `viewModels { viewModelFactory }`).
 */
abstract class BaseViewFragment<VM : ViewModel>(private val viewContract: ViewContract) : BaseFragment() {

    /**
     * Set (and, a StateInViewModel, initialized) in onCreate; null before that.
     */
    @JvmField
    var viewModel: VM? = null

    abstract fun viewModelLazy(): Lazy<VM>

    /**
     * The view holder this screen inflates and releases.
     */
    open fun getBindingRoot(): ViewContract = viewContract

    /**
     * Wires the views once they exist, before [initLiveData].
     */
    open fun initViews(): Unit? = null

    /**
     * Starts collecting the view model's state for the view's lifetime.
     */
    open fun initLiveData() = Unit

    /**
     * Called when the screen is resumed, to take the back presses.
     */
    open fun registerBackCallback() = Unit

    /**
     * Called when the screen is paused, to give the back presses up.
     */
    open fun unregisterBackCallback() = Unit

    /**
     * Called before the view is released.
     */
    open fun onTearDown() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = viewModelLazy().value
        // As SimpleViewModelFragment does: the view model starts its work once its screen exists.
        (viewModel as? StateInViewModel)?.initialize()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        getBindingRoot().createView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initLiveData()
    }

    override fun onResume() {
        super.onResume()
        registerBackCallback()
    }

    override fun onPause() {
        unregisterBackCallback()
        super.onPause()
    }

    override fun onDestroyView() {
        onTearDown()
        getBindingRoot().destroyView()
        super.onDestroyView()
    }
}
