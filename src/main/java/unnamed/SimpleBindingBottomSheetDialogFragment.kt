/*
 * Gives bottom-sheet dialog fragments a view binding: the subclass supplies the inflater,
 * onCreateView creates the binding and onDestroyView drops it.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class SimpleBindingBottomSheetDialogFragment<VM : DialogDismissHandler, VB : ViewBinding> :
    BaseBottomSheetDialogFragment<VM>() {

    private var mBinding: VB? = null

    abstract val bindingInflater: (layoutInflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) -> VB

    /**
     * Valid only between onCreateView and onDestroyView; at any other time the unchecked cast
     * hands back the null field.
     */
    @Suppress("UNCHECKED_CAST")
    val binding: VB
        get() = mBinding as VB

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = bindingInflater.invoke(inflater, container, false)
        return binding.root
    }

    final override fun onDestroyView() {
        mBinding = null
        super.onDestroyView()
    }

}
