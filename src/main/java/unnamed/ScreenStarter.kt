package unnamed

/**
 * Starts a screen that the platform's own app may serve: it launches the app when it is installed,
 * or else opens its install link.
 */
interface ScreenStarter {
    suspend fun startScreen()

    suspend fun isInstalled(): Boolean
}

// The screen starters' common base under the name its subclasses give it.
typealias ScreenStarterBase = ConfigurableWebViewScreenStarterImpl
