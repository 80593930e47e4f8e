package unnamed

import com.common.bot.core.backend.api.modelsOurSideRequest.TestingFeaturesParamsRequest
import com.common.bot.core.backend.api.modelsOurSideResponse.TestingFeaturesParamsResponse
import kotlin.coroutines.Continuation

/** The name FetchTestingFeaturesTask gives its step. */
typealias ExperimentParams = StepRequestData

/**
 * One experiment step: [step] asks the testing backend for the user's group in experiment [type];
 * the step runs only when [isOn]. [groupForNextStep] is the group that lets the next experiment of
 * a chain run (null: the chain ends here).
 */
@Suppress("UNCHECKED_CAST")
fun StepRequestData(
    step: suspend (TestingFeaturesParamsRequest) -> ApiResult<TestingFeaturesParamsResponse>,
    type: Int,
    groupForNextStep: Char?,
    isOn: Boolean,
): StepRequestData = StepRequestData(
    step as Function2<TestingFeaturesParamsRequest, Continuation<ApiResult<TestingFeaturesParamsResponse>>, Any?>,
    type,
    groupForNextStep,
    isOn,
)
