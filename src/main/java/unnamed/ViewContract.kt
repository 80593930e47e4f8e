package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * A screen's view kept outside the fragment: it inflates the layout in createView and drops its
 * views in destroyView.
 */
interface ViewContract {
    fun createView(inflater: LayoutInflater, container: ViewGroup?): View

    fun destroyView()
}
