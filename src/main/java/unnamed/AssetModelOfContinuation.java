/*
 * Holds the suspended state of the view model's assetModelOf call: the value passed in on resume,
 * a saved TradingAsset and a label. Resuming stores that value, sets the label's top bit and calls
 * assetModelOf again with this object as its continuation.
 */
package unnamed;

@ContinuationMetadata(c = "com.common.feature.robot.api.robot.asset_selection.RobotAssetSelectionViewModel", f = "RobotAssetSelectionViewModel.kt", l = {43}, m = "assetModelOf")
public final class AssetModelOfContinuation extends ContinuationHolder {
    public Object result;
    public TradingAsset lock;
    public int label;
    public final RobotAssetSelectionViewModel viewModel;

    public AssetModelOfContinuation(RobotAssetSelectionViewModel robotAssetSelectionViewModel, Continuation2<? super AssetModelOfContinuation> continuation) {
        super((Continuation2) continuation);
        this.viewModel = robotAssetSelectionViewModel;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the lower label bits intact, so label 1 becomes 0x80000001.
        this.label |= 0x80000000;
        // null goes in as the second argument.
        return RobotAssetSelectionViewModel.assetModelOf(this.viewModel, null, this);
    }
}
