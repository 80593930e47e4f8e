package unnamed

import android.content.Context
import android.provider.Settings
import com.common.bot.core.backend.api.modelsOurSideResponse.TestingFeaturesParamsResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * How an experiment picks its variant from the testing backend's answer: the first letter of the
 * group; a chain of experiments stops asking once a group is off the one the next step expects.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExperimentVariantsTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private fun answer(group: String?) = ApiResult.Success(TestingFeaturesParamsResponse(statusCode = 200, group = group))

    @Test
    fun variantComesFromTheServerGroup() = runBlocking {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "android-id-1")
        val provider = ExperimentsProvider()
        val subIds = SubIdProvider(context)

        // One experiment: its variant is the group's first letter; switched off, nothing is asked.
        val signals = object : FetchTestingFeaturesTask(context, subIds, provider) {
            override fun getParams() = StepRequestData({ answer("B_signals") }, 5, null, true)
        }
        signals.execute()
        assertEquals(ExperimentResult.Value('B'), provider.getExperimentResult(5))

        var asked = false
        val off = object : FetchTestingFeaturesTask(context, subIds, provider) {
            override fun getParams() = StepRequestData({ asked = true; answer("A") }, 2, null, false)
        }
        off.execute()
        assertTrue(!asked)
        assertEquals(ExperimentResult.NotLoaded, provider.getExperimentResult(2))

        // A chain: 'A' is the expected group, so the next step runs; 'C' is not, so the rest is skipped.
        val chain = object : SubscriptionCodeProcessor(context, subIds, provider) {
            override fun getSubscriptions() = listOf(
                StepRequestData({ answer("A") }, 1, 'A', true),
                StepRequestData({ answer("C") }, 3, 'A', true),
                StepRequestData({ error("asked after the chain ended") }, 4, null, true),
            )
        }
        chain.execute()
        assertEquals(ExperimentResult.Value('A'), provider.getExperimentResult(1))
        assertEquals(ExperimentResult.Value('C'), provider.getExperimentResult(3))
        assertEquals(ExperimentResult.Skipped, provider.getExperimentResult(4))
    }
}
