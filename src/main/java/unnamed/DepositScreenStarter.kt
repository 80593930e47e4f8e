package unnamed

/**
 * Opens the deposit: [start] shows the deposit screen; [startScreen] launches the platform's app
 * (or its install link) instead.
 */
interface DepositScreenStarter : ScreenStarter {
    suspend fun start()
}
