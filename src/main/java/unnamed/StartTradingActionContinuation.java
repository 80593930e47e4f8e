/*
 * Coroutine continuation for RobotCommonActionViewModel that saves the resume result and state
 * label, then hands itself back to checkAndStartTrading on each resume.
 */
package unnamed;

@DebugMetadata(c = "com.common.feature.robot.api.robot.common_action.RobotCommonActionViewModel", f = "RobotCommonActionViewModel.kt", l = {121, 126, 126, 127, 127}, m = "startTradingAction")
public final class StartTradingActionContinuation extends ContinuationImpl {

    public Object result;
    public final RobotCommonActionViewModel viewModel;
    public int label;
    public RobotCommonActionViewModel outerViewModel;
    public StartTradingActionContinuation(RobotCommonActionViewModel viewModelArgument, Continuation<? super StartTradingActionContinuation> continuation) {
        super((Continuation) continuation);
        viewModel = viewModelArgument;
    }

    @Override
    public final Object invokeSuspend(Object outcomePrimary) {
        result = outcomePrimary;
        // The sign bit on label tells checkAndStartTrading this is a resume, so it picks up at the
        // suspension point recorded in the label.
        label |= 0x80000000;
        return RobotCommonActionViewModel.checkAndStartTrading(this.viewModel, this);
    }
}
