/*
 * Routes a view click to one of several screens or callbacks according to an integer kind fixed at
 * construction. The target object is cast to a different type in each branch, so the kind and the
 * target's runtime type must match or the cast throws ClassCastException. Most branches invoke a
 * callback or view-model action on the target, and some also dismiss it. Kinds without their own
 * case, such as 1 or 3, go to the default branch.
 */
package unnamed;

import android.view.View;

/**
 * Click listener that runs one of several actions on its target, chosen by kind.
 */
public final class ClickHandler implements View.OnClickListener {
    
    public final int kind;
    public final Object target;
    
    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                Intrinsics.f((AlertDialogContract) target, "this$0");
                // The dialog's configured onClick may be absent, and then the click does nothing.
                Function0<Unit> invoke = ((AlertDialogContract) target).getConfig().onClick;
                if (invoke != null) {
                    invoke.b();
                }
                break;
            }
            case 2: {
                // Here the target itself is the callback; a null target makes the click a no-op.
                Function0 function0 = (Function0) target;
                if (function0 != null) {
                    function0.b();
                }
                break;
            }
            case 6: {
                int i2;
                i2 = ActionListDialog.DEFAULT_INDEX;
                Intrinsics.f((ActionListDialog) target, "this$0");
                // Dismissal goes through the dialog's dismissHandler rather than a direct dismiss
                // call.
                DialogDismissHandler instrumentActionInMyTradesListener = ((ActionListDialog) target).dismissHandler;
                Intrinsics.c(instrumentActionInMyTradesListener);
                instrumentActionInMyTradesListener.handleDismiss();
                break;
            }
            case 7: {
                int i2;
                i2 = AccountFragment.initialIndex;
                Intrinsics.f((AccountFragment) target, "this$0");
                StateInViewModel viewModel = ((AccountFragment) target).viewModel;
                Intrinsics.c(viewModel);
                RobotAccountSelectionViewModel accountSelectionViewModel = (RobotAccountSelectionViewModel) viewModel;
                // Starts the demo-account continuation in the account selection view model; the
                // viewModel field is cast to RobotAccountSelectionViewModel, so it must hold that
                // type.
                ViewModelLaunchers.launch(accountSelectionViewModel, new OnDemoAccountClickContinuation(accountSelectionViewModel, null));
                break;
            }
            case 8: {
                int i2;
                i2 = ProfitLimitWithActivationBottomSheet.INITIAL_INDEX;
                // The sheet is dismissed before onActivate runs, the reverse of kind 9.
                Intrinsics.f((ProfitLimitWithActivationBottomSheet) target, "this$0");
                ((ProfitLimitWithActivationBottomSheet) target).dismiss();
                ((ProfitLimitWithActivationBottomSheet) target).params.onActivate.b();
                break;
            }
            case 9: {
                int i2;
                i2 = ActionBottomSheet.INITIAL_INDEX;
                // onAction runs while the sheet is still shown, and dismissal comes after it.
                Intrinsics.f((ActionBottomSheet) target, "this$0");
                ((ActionBottomSheet) target).params.onAction.b();
                ((ActionBottomSheet) target).dismiss();
                break;
            }
            case 10: {
                Intrinsics.f((RiskManagementFragment) target, "this$0");
                StateInViewModel viewModel = ((RiskManagementFragment) target).viewModel;
                Intrinsics.c(viewModel);
                RobotRiskManagementViewModel robotRiskManagementViewModel = (RobotRiskManagementViewModel) viewModel;
                // Launches the risk-management continuation in the fragment's view model, which
                // must be a RobotRiskManagementViewModel for the cast on the previous line.
                ViewModelLaunchers.launch(robotRiskManagementViewModel, new RiskManagementContinuation(
                        robotRiskManagementViewModel, null));
                break;
            }
            default: {
                int i2;
                i2 = TradingStrategiesFragment.DEFAULT_INDEX;
                // Every kind not matched above lands here and closes the strategies bottom sheet
                // through its view model's callbacks.
                Intrinsics.f((TradingStrategiesFragment) target, "this$0");
                StateInViewModel viewModel = ((TradingStrategiesFragment) target).viewModel;
                Intrinsics.c(viewModel);
                ((BottomSheetStrategiesViewModel) viewModel).callbacks.onClose();
                break;
            }
        }
    }
}
