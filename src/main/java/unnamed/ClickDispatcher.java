/*
 * Single click listener that serves many screens: the integer kind set at construction picks a
 * branch, which casts the owner to one fixed screen type, checks that owner and its view model,
 * and forwards the click to a view-model call or coroutine. Kinds 0, 1, 4, 8, 9, 10 and 11 have
 * their own branches. Every other kind falls into the default branch. A kind paired with an owner
 * of another type fails at the cast with ClassCastException.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick; it must match the runtime type of owner, which each branch
     * casts without checking.
     */
    public final int kind;
    /**
     * Screen object whose view model or callback the chosen branch uses.
     */
    public final Object owner;

    public ClickDispatcher(Object ownerRef, int kind) {
        this.kind = kind;
        this.owner = ownerRef;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                RegistrationAndLoginFragment frag = (RegistrationAndLoginFragment) owner;
                NullChecks.checkParameterNotNull(frag, "this$0");
                RegistrationAndLoginViewModel vm = (RegistrationAndLoginViewModel) frag.viewModel;
                NullChecks.checkNotNull(vm);
                vm.onSubmitClicked();
                break;
            }
            case 1: {
                SocialLoginWithWebView svw = (SocialLoginWithWebView) owner;
                NullChecks.checkParameterNotNull(svw, "this$0");
                // This branch launches in the global scope, while kinds 9 and 11 launch in their
                // view model's scope.
                CoroutineBuilders.launch(GlobalCoroutineScope.INSTANCE, null, 0, new SocialLoginLaunchCoroutine(svw, null), 3);
                break;
            }
            case 4: {
                ActionFragment frag = (ActionFragment) owner;
                int defaultIndex = ActionFragment.DEFAULT_POSITION;
                NullChecks.checkParameterNotNull(frag, "this$0");
                ActionViewModel vm = (ActionViewModel) frag.viewModel;
                NullChecks.checkNotNull(vm);
                vm.navigator.navigate();
                break;
            }
            case 8: {
                ScreenFragment frag = (ScreenFragment) owner;
                int defaultIndex = ScreenFragment.DEFAULT_INDEX;
                NullChecks.checkParameterNotNull(frag, "this$0");
                ScreenViewModel vm = frag.getViewModel();
                vm.onButtonClicked();
                break;
            }
            case 9: {
                AccountFragment frag = (AccountFragment) owner;
                int initialIndex = AccountFragment.initialIndex;
                NullChecks.checkParameterNotNull(frag, "this$0");
                RobotAccountSelectionViewModel vm = (RobotAccountSelectionViewModel) frag.viewModel;
                NullChecks.checkNotNull(vm);
                CoroutineBuilders.launch(ViewModelExtensions.getScope(vm), null, 0, new RobotDepositClickCoroutine(vm, null), 3);
                break;
            }
            case 10: {
                ConfirmDialog frag = (ConfirmDialog) owner;
                int defaultIndex = ConfirmDialog.DEFAULT_INDEX;
                NullChecks.checkParameterNotNull(frag, "this$0");
                // The confirm callback from the dialog's args runs before the dialog is dismissed.
                frag.args.onConfirm.invoke();
                frag.dismiss();
                break;
            }
            case 11: {
                TradingOptionsFragment frag = (TradingOptionsFragment) owner;
                int initialIndex = TradingOptionsFragment.INITIAL_INDEX;
                NullChecks.checkParameterNotNull(frag, "this$0");
                RobotOptionsViewModel vm = (RobotOptionsViewModel) frag.viewModel;
                NullChecks.checkNotNull(vm);
                CoroutineBuilders.launch(ViewModelExtensions.getScope(vm), null, 0, new InstructionClickCoroutine(vm, null), 3);
                break;
            }
            // Handles every kind without a case of its own, such as 2, 3, 5, 6, 7 or 12, all
            // treated as a RiskManagementFragment owner.
            default: {
                RiskManagementFragment frag = (RiskManagementFragment) owner;
                int defaultIndex = RiskManagementFragment.DEFAULT_FLAG;
                NullChecks.checkParameterNotNull(frag, "this$0");
                RobotRiskManagementViewModel vm = (RobotRiskManagementViewModel) frag.viewModel;
                NullChecks.checkNotNull(vm);
                // Launched through the ViewModelCoroutines helper rather than CoroutineBuilders
                // with an explicit scope.
                ViewModelCoroutines.launch(vm, new LossLimitClickJob(vm, null));
                break;
            }
        }
    }
}
