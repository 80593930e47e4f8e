package unnamed

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity

/**
 * A screen's own toolbar: the back arrow closes the screen as the system back does.
 */
object ToolbarHelper {
    @JvmStatic
    fun setupWithActivity(toolbar: Toolbar, activity: FragmentActivity) {
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener { activity.onBackPressedDispatcher.onBackPressed() }
    }
}

/**
 * Sets this screen toolbar up as [ToolbarHelper.setupWithActivity] does.
 */
fun Toolbar.setupWithActivity(activity: FragmentActivity) = ToolbarHelper.setupWithActivity(this, activity)
