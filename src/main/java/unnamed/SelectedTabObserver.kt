package unnamed

import androidx.lifecycle.Observer
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Selects the observed menu item on the bottom navigation, unless it is selected already.
 * [kind] is the observer's variant as the activity numbers them.
 */
class SelectedTabObserver(private val bottomNavigation: BottomNavigationView, private val kind: Int) : Observer<Int> {
    override fun onChanged(value: Int) {
        if (bottomNavigation.selectedItemId != value) {
            bottomNavigation.selectedItemId = value
        }
    }
}
