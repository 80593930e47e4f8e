package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * A screen of the app as the navigator sees it: its key, how its fragment is made, whether the
 * navigator keeps the fragment when another screen replaces it (the bottom-bar screens do), and
 * the screen's flags (16 and 32 mark screens that hide the bottom bar's normal state).
 */
open class NavigationDestination @JvmOverloads constructor(
    val name: String,
    val creator: (FragmentFactory) -> Fragment,
    val keepInstance: Boolean = false,
    val flags: Int = 0
) : FragmentScreen, CoreAction {

    val key: String
        get() = name

    override val screenKey: String
        get() = name

    override val clearContainer: Boolean
        get() = true

    override fun createFragment(factory: FragmentFactory): Fragment = creator(factory)

    override fun toString(): String = name
}
