/*
 * Reacts to each LossLimitState by showing or hiding the activity's bottom navigation, setting the
 * rotation of the children inside it and publishing visibility on the view model's events. When
 * rotated, item widths come from the menu view's height minus a spacing dimension and labels are
 * truncated at the end; otherwise widths return to wrap content and rotation to 0.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.Observer
import com.alvatra.bot.R

class BottomNavigationObserver(private val observer: MainActivity) : Observer<LossLimitState> {
    override fun onChanged(value: LossLimitState) {
        observer.run {
            if (value.isVisible) {
                binding!!.bottomNavigation.visibility = View.VISIBLE
            } else {
                binding!!.bottomNavigation.visibility = View.GONE
            }
            val rotate: Float
            if (value.isRotated) {
                val ellipsizer = textEllipsizer.value
                val menuViewHeight = ellipsizer.menuView.height
                val res = ellipsizer.menuView.context.resources
                // Rotated items lie along the bar's height, so their width is that height minus
                // the text spacing, e.g. a 56px menu with 8px spacing gives 48px.
                ellipsizer.setItemWidths(menuViewHeight - res.getDimension(R.dimen.bottom_navigation_text_spacing).toInt())
                ellipsizer.menuView.children.map { ellipsizer.findLabel(it) }.forEach {
                    (it as TextView).ellipsize = TextUtils.TruncateAt.END
                }
                rotate = 90.0f
            } else {
                textEllipsizer.value.setItemWidths(ViewGroup.LayoutParams.WRAP_CONTENT)
                rotate = 0.0f
            }
            val navigation = binding!!.bottomNavigation
            // The bar's first child must be a ViewGroup, or the cast throws ClassCastException.
            val view = navigation.getChildAt(0) as ViewGroup
            view.children.forEach {
                it.rotation = rotate
            }
            with(viewModel) {
                // Visibility is also published for the screens.
                events.bottomNavigationVisible.value = value.isVisible
            }
        }
    }
}
