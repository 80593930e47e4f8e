package unnamed

/**
 * The origin the platform's servers expect in the `origin` header of the socket and REST
 * requests: its site, https://<domain> of the config.
 */
class AppDataStore(private val appDataRepository: AppDataRepository) : OriginProvider {

    override fun get(): String = "https://" + appDataRepository.dataStore.value?.domain.orEmpty()
}
