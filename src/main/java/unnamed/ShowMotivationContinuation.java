/*
 * Kotlin continuation for the suspend function showMotivation. It keeps that function's locals and
 * its resume point between suspensions and re-enters the function each time it is resumed.
 */
package unnamed;

@DebugMetadata(c = "com.common.feature.launch.app.impl.viewmodel.LaunchAppThirdStep", f = "LaunchAppThirdStep.kt", l = {202, 204, 205}, m = "showMotivation")
public final class ShowMotivationContinuation extends ContinuationImpl {
    // currentStep and motivation keep values across suspension points so the function can pick up
    // where it stopped.
    public LaunchAppThirdStep currentStep;
    public MotivationInfo motivation;
    public Object result;
    // The state-machine position, which showMotivation reads to choose where to continue.
    public int label;
    public final LaunchAppThirdStep step;

    public ShowMotivationContinuation(LaunchAppThirdStep launchAppThirdStep, Continuation2<? super ShowMotivationContinuation> completion) {
        super((Continuation2) completion);
        this.step = launchAppThirdStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the value the awaited call produced before the function is re-entered.
        this.result = obj;
        // marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return LaunchAppThirdStep.showMotivation(this.step, this);
    }
}
