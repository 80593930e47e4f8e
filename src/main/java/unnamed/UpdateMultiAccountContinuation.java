/*
 * Holds the saved state for a suspended updateMultiAccount call on a
 * RobotAccountSelectionViewModel. The method keeps a view model, an AccountEntry and a double here
 * across its suspensions, and invokeSuspend re-enters it with this object.
 */
package unnamed;

@DebugMetadata(c = "com.common.feature.robot.api.robot.account_selection.RobotAccountSelectionViewModel", f = "RobotAccountSelectionViewModel.kt", l = {157,
        158, 166}, m = "updateMultiAccount")
public final class UpdateMultiAccountContinuation extends ContinuationImpl {
    public RobotAccountSelectionViewModel L$0;
    public AccountEntry L$1;
    public double F$0;
    public Object result;
    public int label;
    public final RobotAccountSelectionViewModel viewModel;

    public UpdateMultiAccountContinuation(RobotAccountSelectionViewModel robotAccountSelectionViewModel, Continuation<? super UpdateMultiAccountContinuation> continuation) {
        super(continuation);
        this.viewModel = robotAccountSelectionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit tells updateMultiAccount it is resuming with this object, and the lower bits
        // keep the resume point.
        this.label |= Integer.MIN_VALUE;
        return RobotAccountSelectionViewModel.updateMultiAccount(this.viewModel, this);
    }
}
