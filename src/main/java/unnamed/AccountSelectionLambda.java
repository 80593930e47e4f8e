/*
 * Handles a picked account item by starting an asynchronous account-selection job on the robot
 * settings view model's coroutine scope, then returns Unit.
 */
package unnamed;

public final class AccountSelectionLambda extends LambdaImpl implements ParamFunction {
    public final AccountSelectionBaseFragment owner;

    public AccountSelectionLambda(AccountSelectionBaseFragment accountSelectionBaseFragment) {
        super(1);
        this.owner = accountSelectionBaseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AccountItem item = (AccountItem) obj;
        Intrinsics.checkNotNullParameter(item, "it");
        // The owner is cast to RobotSettingsFragment, so any other owner type throws
        // ClassCastException, and a null view model fails the next check.
        RobotSettingsViewModel viewModel = ((RobotSettingsFragment) this.owner).viewModel;
        Intrinsics.checkNotNull(viewModel);
        Account account = item.account;
        Intrinsics.checkNotNullParameter(account, "account");
        ProtoTypeAndFlowUtilsKt.startAsync(ViewModelScopes.scopeOf(viewModel), null, 0, new OnAccountSelectedJob(viewModel, account, null), 3);
        return Unit.INSTANCE;
    }
}
