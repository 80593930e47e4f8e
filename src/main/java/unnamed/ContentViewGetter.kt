/*
 * Returns the host binding's container's first child as a ViewGroup, throwing if _binding is null.
 */
package unnamed

import android.view.ViewGroup

class ContentViewGetter(private val host: BindingHost) : () -> ViewGroup {
    override fun invoke(): ViewGroup {
        val binder = host._binding!!
        val frame = binder.container
        val child = frame.getChildAt(0)
        return child as ViewGroup
    }
}
