/*
 * Runs the showUnlockIndicatorsDialog step of IndicatorViewModel as a coroutine body, with
 * invokeSuspend navigating the view model's router to the unlock-indicators dialog screen. create
 * and invoke each build a fresh instance bound to the same view model, and invoke runs that
 * instance's body at once.
 */
package unnamed;

@DebugMetadata(c = "com.common.feature.robot.api.indicators.shared.IndicatorViewModel$showUnlockIndicatorsDialog$1", f = "IndicatorViewModel.kt", l = {}, m = "invokeSuspend")
public final class ShowUnlockIndicatorsDialogCoroutine extends IndexedLambda implements BinaryFunction {
    public final IndicatorViewModel viewModel;

    public ShowUnlockIndicatorsDialogCoroutine(IndicatorViewModel indicatorViewModel, StatefulView<? super ShowUnlockIndicatorsDialogCoroutine> statefulView) {
        super(2, statefulView);
        this.viewModel = indicatorViewModel;
    }

	@Override
	public final StatefulView<Unit> create(Object value, StatefulView<?> completion) {
		return new ShowUnlockIndicatorsDialogCoroutine(this.viewModel, (StatefulView) completion);
	}

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        StatefulView statefulView = (StatefulView) completion;
        ShowUnlockIndicatorsDialogCoroutine coroutine = new ShowUnlockIndicatorsDialogCoroutine(this.viewModel, statefulView);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so its result is ignored and Unit is returned
        // directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // obj is checked by ConcurrencyUtils.throwOnFailure before any navigation happens.
        ConcurrencyUtils.throwOnFailure(obj);
        IndicatorCallbacks callbacks = this.viewModel.callbacks;
        callbacks.router.navigate(callbacks.screens.unlockIndicatorsDialog(), false);
        return Unit.INSTANCE;
    }
}
