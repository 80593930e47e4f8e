package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

// Other names the screens use for the UI base classes (Kotlin callers only; Java callers name the
// class itself).

/** The injected dialog factory. */
typealias AlertDialogBuilder = FragmentDialogFactory

/** A screen with a view binding and a view model. */
typealias BaseBindingFragment<VM, VB> = SimpleViewModelFragment<VM, VB>

/** A screen with a view binding and a view model that calls onViewReady once its view exists. */
typealias BaseBindingFragment2<VM, VB> = LoadingFragment<VM, VB>

typealias ViewBindingContract = ViewBinding

typealias LifecycleOwnerHolder = LifecycleOwner
