package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The scope long-running app work is launched in (the application scope).
 */
object ScopeProvider {
    val scope: CoroutineScope
        get() = AppScope
}
