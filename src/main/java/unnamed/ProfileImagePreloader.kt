/*
 * Preloads the user's avatar image in the background once a session token exists. It fetches the
 * avatar with a doubling retry delay, then passes the avatar URL to ImageLoader.preloadUrl. If
 * every attempt fails, the result is replaced by an OurServerError error before unwrapping.
 */
package unnamed

import android.content.Context
import com.common.bot.core.backend.api.modelsResponse.CommonError
import kotlin.time.Duration.Companion.milliseconds
import unnamed.ApiResult.ErrorState as ApiError
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProfileImagePreloader(
    val context: Context,
    val appData: AppDataRepository,
) : ImagesPreloader {
    override fun preloadImages() {
        GlobalScope.launch {
            // Without a session token nothing is fetched or preloaded.
            appData.sessionTokenState.value ?: return@launch
            val timeout = TIMEOUT_MS.milliseconds
            val maxDelay = MAX_DELAY_MS.milliseconds
            var currentDelay = MIN_DELAY_MS.milliseconds

            val start = System.currentTimeMillis()
            val maxAttempts = Int.MAX_VALUE
            var count = 0
            var result: ApiResult<Avatar>
            while (true) {
                result = BackendRepository.api().service().getAvatar()
                count++
                if (result !is ApiSuccess) {
                    // Retry with a doubling delay while below the delay cap and within the overall timeout
                    if (currentDelay < maxDelay && count != maxAttempts &&
                        System.currentTimeMillis() - start <= timeout.inWholeMilliseconds
                    ) {
                        delay(currentDelay)
                        currentDelay *= 2
                        continue
                    }
                    result = ApiError(CommonError.OurServerError())
                }
                break
            }
            val avatar = result.unwrapValue()
            // avatar can be null here, so the URL passed may be null.
            ImageLoader.preloadUrl(context, avatar?.avatarUrl)
        }
    }

    companion object {
        private const val TIMEOUT_MS = 3000
        private const val MAX_DELAY_MS = 4000
        private const val MIN_DELAY_MS = 20
    }
}
