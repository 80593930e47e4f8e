package unnamed

import com.github.terrakok.cicerone.Screen as SimpleNamed

/**
 * Declares no members of its own beyond those of SimpleNamed.
 */
abstract class ProfileBase : SimpleNamed {
    /**
     * The screen's name, its key unless a subclass says otherwise.
     */
    open fun getName(): String? = screenKey
}
