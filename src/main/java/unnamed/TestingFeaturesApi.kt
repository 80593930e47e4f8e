package unnamed

import com.common.bot.core.backend.api.modelsOurSideResponse.TestingFeaturesParamsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface TestingFeaturesApi {
    /**
     * With encoded = true the uid is sent as given, so callers must percent-encode it.
     */
    @GET("api/v1/projects/expert-bot-android/tests/AA-test-Expert-Bot-for-checking-Metrics-System-v2")
    suspend fun getAaTestParams(@Query("uid", encoded = true) userId: String,): TestingFeaturesParamsResponse

    @GET("api/v1/projects/expert-bot-android/tests/AB-losslimit-disable")
    suspend fun getAbLossLimitDisableParams(@Query("uid", encoded = true) userId: String): TestingFeaturesParamsResponse

    /** The same A/A-test request under the name the platform API calls it by. */
    @GET("api/v1/projects/expert-bot-android/tests/AA-test-Expert-Bot-for-checking-Metrics-System-v2")
    suspend fun getTestingFeaturesById(@Query("uid", encoded = true) userId: String): TestingFeaturesParamsResponse

    /** The same loss-limit request under the name the platform API calls it by. */
    @GET("api/v1/projects/expert-bot-android/tests/AB-losslimit-disable")
    suspend fun getLossLimitV2(@Query("uid", encoded = true) userId: String): TestingFeaturesParamsResponse
}
