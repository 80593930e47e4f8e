/*
 * Coroutine body that, when started, tells the account balance view model's callbacks that
 * activate was clicked. invoke and create each build a new instance bound to the same view model
 * and the given completion, and invoke also runs it at once. invokeSuspend makes the single call
 * and finishes with Unit, since the body has no suspension point.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.common.feature.account.api.account.balance.AccountBalanceViewModel$onAlertDialogActivateClick$1", f = "AccountBalanceViewModel.kt", l = {}, m = "invokeSuspend")
public final class AccountBalanceActivateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountBalanceViewModel viewModel;

    public AccountBalanceActivateContinuation(AccountBalanceViewModel accountBalanceViewModel, Continuation<? super AccountBalanceActivateContinuation> completion) {
        super(2, (Continuation) completion);
        this.viewModel = accountBalanceViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new AccountBalanceActivateContinuation(this.viewModel, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AccountBalanceActivateContinuation(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the resumed result carries one, so onActivateClick only runs on
        // a normal start.
        ResultKt.throwOnFailure(result);
        this.viewModel.getAccountCallbacks().onActivateClick();
        return Unit.INSTANCE;
    }
}
