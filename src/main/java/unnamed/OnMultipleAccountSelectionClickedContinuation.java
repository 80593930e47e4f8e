/*
 * Coroutine body that tells the view model's callback that the multiple-account option was
 * clicked. create builds a fresh instance bound to the same view model and the given continuation.
 * invoke calls create and then runs invokeSuspend at once with Unit. invokeSuspend passes its
 * argument to ConcurrencyUtils.throwOnFailure, then makes the callback call and returns Unit
 * without suspending.
 */
package unnamed;

@DebugMetadata(c = "com.common.feature.robot.api.robot.account_selection.RobotAccountSelectionViewModel$onMultipleAccountSelectionClicked$1", f = "RobotAccountSelectionViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnMultipleAccountSelectionClickedContinuation extends IndexedLambda implements BinaryFunction {

    public final RobotAccountSelectionViewModel viewModel;

    public OnMultipleAccountSelectionClickedContinuation(RobotAccountSelectionViewModel robotAccountSelectionViewModel, Continuation2<? super OnMultipleAccountSelectionClickedContinuation> continuation2) {
        super(2, (Continuation2) continuation2);
        this.viewModel = robotAccountSelectionViewModel;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return (Continuation2<Unit>) (Continuation2) new OnMultipleAccountSelectionClickedContinuation(this.viewModel, (Continuation2) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OnMultipleAccountSelectionClickedContinuation) (Continuation2) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ConcurrencyUtils.throwOnFailure(obj);
        this.viewModel.callback.onMultipleAccountSelectionClicked();
        return Unit.INSTANCE;
    }
}
