package unnamed;

/**
 * Coroutine body for the activate click in the alert dialog. It has no suspension point, so
 * invokeSuspend runs in one pass.
 */
@DebugMetadata(c = "com.common.feature.account.api.account.balance.AccountBalanceViewModel$onAlertDialogActivateClick$1", f = "AccountBalanceViewModel.kt", l = {}, m = "invokeSuspend")
public final class AccountBalanceActivateContinuation extends IndexedLambda implements Function2 {
    public final AccountBalanceViewModel viewModel;

    public AccountBalanceActivateContinuation(AccountBalanceViewModel accountBalanceViewModel, Continuation2<? super AccountBalanceActivateContinuation> completion) {
        super(2, (Continuation2) completion);
        this.viewModel = accountBalanceViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke builds a fresh instance bound to the same view model.
        return new AccountBalanceActivateContinuation(this.viewModel, (Continuation2) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
        return (Continuation2<Unit>) (Continuation2) new AccountBalanceActivateContinuation(this.viewModel, (Continuation2) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so onActivateClick does not run.
        ConcurrencyUtils.throwOnFailure(result);
        this.viewModel.accountCallbacks.onActivateClick();
        return Unit.INSTANCE;
    }
}
