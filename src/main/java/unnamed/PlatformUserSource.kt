package unnamed

/**
 * Reads the signed-in user's platform profile (the step GetPlatformUserFunction runs).
 */
interface PlatformUserSource {

    suspend fun getPlatformUser(): ApiResult<*>

    companion object {
        @JvmStatic
        suspend fun getPlatformUser(source: PlatformUserSource): ApiResult<*> = source.getPlatformUser()
    }
}
