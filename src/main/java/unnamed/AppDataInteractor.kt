package unnamed

/**
 * Works with the app's state for the graph's users.
 */
class AppDataInteractor(val appData: AppDataRepository)
