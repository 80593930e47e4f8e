/*
 * Value object describing one step of a testing-features request. It holds a suspend function that
 * turns a request into an ApiResult, a type code, an optional group for the next step, and an on
 * flag. Equality and hashing cover all four fields, and toString shows the type through its
 * experiment key.
 */
package unnamed;

import com.common.bot.core.backend.api.modelsOurSideRequest.TestingFeaturesParamsRequest;
import com.common.bot.core.backend.api.modelsOurSideResponse.TestingFeaturesParamsResponse;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class StepRequestData {
    public final Function2<TestingFeaturesParamsRequest, Continuation<? super ApiResult<TestingFeaturesParamsResponse>>, Object> step;      // step function/lambda
    public final int type;
    public final Character groupForNextStep; // Char (nullable)
    public final boolean isOn;

    public StepRequestData(Function2 step, int type, Character groupForNextStep, boolean isOn) {
        Intrinsics.checkNotNullParameter(type, "type");

        this.step = step;
        this.type = type;
        this.groupForNextStep = groupForNextStep;
        this.isOn = isOn;
    }

    /** Runs the step: the backend's answer for this request. */
    public Object step(TestingFeaturesParamsRequest request, Continuation<? super ApiResult<TestingFeaturesParamsResponse>> continuation) {
        // Passing the continuation lets the step suspend. The call returns either the result or
        // the coroutine suspension marker.
        return this.step.invoke(request, continuation);
    }

    @Override
    public String toString() {
        return "StepRequestData(" +
               "step=" + step +
               ", type=" + ExperimentNames.getExperimentKey(type) +
               ", groupForNextStep=" + groupForNextStep +
               ", isOn=" + isOn +
               ')';
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StepRequestData)) return false;

        StepRequestData that = (StepRequestData) other;

        // Steps are compared with equals, so two lambdas match only if their own equals says so.
        if (!Intrinsics.areEqual(step, that.step)) return false;
        if (type != that.type) return false;
        if (!Intrinsics.areEqual(groupForNextStep, that.groupForNextStep)) return false;
        if (isOn != that.isOn) return false;

        return true;
    }

    public int hashCode() {
        // step must be non-null here or hashing throws.
        int result = step.hashCode();
        result = 31 * result + Integer.hashCode(type);
        // A missing group adds 0. For example, with type 2 the running value is 31 times the step
        // hash plus 2 before this step.
        result = 31 * result + (groupForNextStep == null ? 0 : groupForNextStep.hashCode());
        // The on flag adds 1, off adds 0, after the last multiply by 31.
        result = 31 * result + (isOn ? 1 : 0);
        return result;
    }
}
