/*
 * Builds the testing-features request from the sub ID, the Android ID and the SIM country code,
 * and hands out the backend API. Subclasses may override buildTestingFeaturesRequest, and
 * createTestingFeaturesRequest reaches that override. backendApi and getApi both just delegate to
 * api.
 */
package unnamed

import android.content.Context
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.common.bot.core.backend.api.modelsOurSideRequest.TestingFeaturesParamsRequest

abstract class ExperimentBase {
    open suspend fun buildTestingFeaturesRequest(
        subIdProvider: SubIdProvider,
        context: Context,
    ): TestingFeaturesParamsRequest {
        val subId = subIdProvider.fetchSubId()
        val androidId = subIdProvider.getAndroidId()
        // Throws IllegalStateException when TelephonyManager can't be obtained as a system
        // service.
        val simCountryIso =
            (
                ContextCompat.getSystemService(context, TelephonyManager::class.java)
                    ?: error("The class is not a supported system service.")
                ).simCountryIso
        return TestingFeaturesParamsRequest(
            subId,
            androidId,
            simCountryIso,
        )
    }

    suspend fun api(): BackendApi = BackendRepository.api().getBackendApi()

    fun getExperimentName(type: Int): String = ExperimentNames.getExperimentName(type)

    suspend fun backendApi(): BackendApi = api()

    suspend fun getApi(): BackendApi = api()

    /**
     * Because buildTestingFeaturesRequest is open, this call runs any subclass override.
     */
    suspend fun createTestingFeaturesRequest(subIdProvider: SubIdProvider, context: Context): TestingFeaturesParamsRequest =
        buildTestingFeaturesRequest(subIdProvider, context)
}
