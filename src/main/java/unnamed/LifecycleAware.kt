package unnamed

/**
 * A screen that FragmentNavigator tells when it comes to the top of the stack and when another
 * screen covers it. The fragment lifecycle alone does not say this: covered screens stay STARTED.
 */
interface LifecycleAware {
    fun onScreenResumed()
    fun onScreenPaused()
}
