/*
 * Coroutine continuation for ActivationPresenter that stores the resume result and state label and
 * re-enters handleStrategyState with itself when resumed.
 */
package unnamed;

@DebugMetadata(c = "com.common.feature.robot.api.strategy_instructions.StrategyInstructionsViewModel", f = "StrategyInstructionsViewModel.kt", l = {52}, m = "sendAmplitudeEvent")
public final class SendAmplitudeEventContinuation extends ContinuationImpl {

    public Object result;
    public final ActivationPresenter viewModel;
    public int label;
    public ActivationPresenter outerViewModel;
    public SendAmplitudeEventContinuation(ActivationPresenter viewModelArgument, Continuation<? super SendAmplitudeEventContinuation> continuation) {
        super((Continuation) continuation);
        viewModel = viewModelArgument;
    }

    @Override
    public final Object invokeSuspend(Object outcomePrimary) {
        result = outcomePrimary;
        // Setting the sign bit of label marks a resume, so handleStrategyState continues from its
        // saved state instead of starting over.
        label |= 0x80000000;
        return ActivationPresenter.handleStrategyState(this.viewModel, this);
    }
}
