package unnamed

import androidx.fragment.app.Fragment

/**
 * A fragment made with the app's ViewModelFactory.
 */
class ViewModelFactoryFragment(val viewModelFactory: ViewModelFactory) : Fragment()
