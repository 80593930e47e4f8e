/*
 * Keeps the suspension state for RobotAssetSelectionViewModel.onTradingAssetClickSuccess: the
 * owning view model, the value passed in on resume and a label marking where to continue.
 */
package unnamed;

@DebugMetadata(c = "com.common.feature.robot.api.robot.asset_selection.RobotAssetSelectionViewModel", f = "RobotAssetSelectionViewModel.kt", l = {66, 67}, m = "onTradingAssetClickSuccess")
public final class OnTradingAssetClickContinuation extends ContinuationImpl {
    public RobotAssetSelectionViewModel viewModel;
    public final RobotAssetSelectionViewModel owner;
    public Object result;
    public int label;

    public OnTradingAssetClickContinuation(RobotAssetSelectionViewModel robotAssetSelectionViewModel, Continuation<? super OnTradingAssetClickContinuation> continuation) {
        super((Continuation<Object>) continuation);
        this.owner = robotAssetSelectionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit flags the label as a resumption before the same continuation is
        // passed back into onTradingAssetClickSuccess.
        this.label |= Integer.MIN_VALUE;

        return RobotAssetSelectionViewModel.onTradingAssetClickSuccess(owner, this);
    }
}
