/*
 * Coroutine body that reports success to the robot asset selection view model's callbacks. invoke
 * and create each build a fresh instance on the same view model for the given completion, and
 * invoke also runs it. invokeSuspend passes the result through ConcurrencyUtils.throwOnFailure and
 * then calls onSuccess once, returning Unit with no suspension.
 */
package unnamed;

@DebugMetadata(c = "com.common.feature.robot.api.robot.asset_selection.RobotAssetSelectionViewModel$onTradingAssetClickSuccess$2", f = "RobotAssetSelectionViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnTradingAssetClickSuccessContinuation extends IndexedLambda implements Function2 {
    public final RobotAssetSelectionViewModel viewModel;

    public OnTradingAssetClickSuccessContinuation(RobotAssetSelectionViewModel robotAssetSelectionViewModel, Continuation2<? super OnTradingAssetClickSuccessContinuation> completion) {
        super(2, (Continuation2) completion);
        this.viewModel = robotAssetSelectionViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new OnTradingAssetClickSuccessContinuation(this.viewModel, (Continuation2) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
        return (Continuation2<Unit>) (Continuation2) new OnTradingAssetClickSuccessContinuation(this.viewModel, (Continuation2) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ConcurrencyUtils.throwOnFailure(result);
        this.viewModel.callbacks.onSuccess();
        return Unit.INSTANCE;
    }
}
