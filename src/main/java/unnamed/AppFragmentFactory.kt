package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import javax.inject.Provider

/**
 * The activity's FragmentFactory: the app's fragments take their dependencies in the constructor,
 * so a fragment whose class the graph binds is built by its provider; any other class is built the
 * default way (no-argument constructor).
 */
class AppFragmentFactory(
    private val creators: Map<Class<out Fragment>, @JvmSuppressWildcards Provider<Fragment>>
) : FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        val fragmentClass = loadFragmentClass(classLoader, className)
        val creator = creators[fragmentClass] ?: return super.instantiate(classLoader, className)
        return creator.get()
    }
}
