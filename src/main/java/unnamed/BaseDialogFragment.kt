package unnamed

import androidx.fragment.app.DialogFragment

/**
 * Root of the app's dialogs. FragmentNavigator drops screen transitions while one is on top and
 * dismisses them when going back or when all dialogs are closed.
 */
abstract class BaseDialogFragment : DialogFragment()
