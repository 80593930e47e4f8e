package unnamed

/**
 * Work a component does once the app has started (preloading images...).
 */
interface AppInitAction {
    fun perform()
}
