package unnamed

import com.common.bot.core.backend.api.modelsOurSideResponse.TimestampResponse

/**
 * The server-time request (GET /v2/timestamp) run by ApiForPlatformImpl.getServerTime; failures
 * reach the caller.
 */
class ServerTimeCoroutine(private val api: ApiForPlatformImpl) : suspend () -> TimestampResponse {
    override suspend fun invoke(): TimestampResponse = api.retrofitServices.getTimestamp()
}
