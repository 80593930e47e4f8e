package unnamed

/**
 * Hands the app's state to the graph's users.
 */
class AppDataProvider(val appData: AppDataRepository)
