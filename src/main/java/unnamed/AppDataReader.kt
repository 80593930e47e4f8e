package unnamed

/**
 * Reads the app's state for the graph's users (the session values).
 */
class AppDataReader(val appData: AppDataRepository)
