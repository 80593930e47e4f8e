/*
 * Base for loaders that react to balance events; observeAppData hands every event to a
 * DepositCollector wrapping this loader.
 */
package unnamed

abstract class AppDataLoader(
    appData: AppDataRepository
) {
    val appData: AppDataRepository = appData

    abstract suspend fun onDepositCompleted()

    abstract suspend fun onFtdCompleted()

    suspend fun observeAppData() {
        appData.balanceEvents.collect(DepositCollector(this))
    }
}
