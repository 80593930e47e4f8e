/*
 * One click listener type serves many screens: a case id fixed at construction picks the action,
 * and the stored target is cast to the type that case expects. Most cases read a fragment's view
 * model, require it to be non-null, then call a view model callback or start a coroutine tied to
 * the view model. An id paired with the wrong target type fails with ClassCastException on click.
 */
package unnamed;

import android.view.View;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    /**
     * The target's type must match caseId as cased in onClick; ids without their own case need a
     * RiskManagementFragment.
     */
    public ViewClickDispatcher(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                // Id 0 forwards the click to the registration view model's action handler; a null
                // view model throws NullPointerException through checkNotNull.
                RegistrationAndLoginFragment registrationAndLoginFragment = (RegistrationAndLoginFragment) this.target;
                Intrinsics.checkNotNullParameter(registrationAndLoginFragment, "this$0");
                ScreenViewModel viewModel = registrationAndLoginFragment.viewModel;
                Intrinsics.checkNotNull(viewModel);
                ((RegistrationAndLoginViewModel) viewModel).onActionClicked();
                return;
            case 1:
                AccountBalancePart accountBalancePart = (AccountBalancePart) this.target;
                int i = AccountBalancePart.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(accountBalancePart, "this$0");
                ScreenViewModel viewModel2 = accountBalancePart.viewModel;
                Intrinsics.checkNotNull(viewModel2);
                AccountBalanceViewModel accountBalanceViewModel = (AccountBalanceViewModel) viewModel2;
                // Id 1 starts the deposit coroutine through the helper, tied to the balance view
                // model's scope.
                ProtoTypeAndFlowUtilsKt.startAsyncWithDefaults(ViewModelKt.getViewModelScope(accountBalanceViewModel), null, 0, new AccountBalanceDepositCoroutine(accountBalanceViewModel, null), 3);
                return;
            case 3:
                // Id 3 invokes the account details view model's actions callback.
                AccountDetailsFragment accountDetailsFragment = (AccountDetailsFragment) this.target;
                int i3 = AccountDetailsFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(accountDetailsFragment, "this$0");
                ScreenViewModel viewModel4 = accountDetailsFragment.viewModel;
                Intrinsics.checkNotNull(viewModel4);
                ((AccountDetailsViewModel) viewModel4).actions.invoke();
                return;
            case 7:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                int i7 = SettingsFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                ScreenViewModel viewModel7 = settingsFragment.viewModel;
                Intrinsics.checkNotNull(viewModel7);
                SettingsViewModel settingsViewModel = (SettingsViewModel) viewModel7;
                // Id 7 first navigates to the settings screen, then runs the exit action.
                settingsViewModel.navigator.navigateTo(Navigation.Screen.SETTINGS);
                settingsViewModel.exitAction.invoke();
                return;
            case 8:
                // Id 8 carries a plain function as target and invokes it directly, with no view
                // model involved.
                Function0 function0 = (Function0) this.target;
                int i8 = ClickConstants.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function0, "$onClick");
                function0.invoke();
                return;
            case 9:
                ViewClickHandler viewClickHandler = (ViewClickHandler) this.target;
                int i9 = ViewClickHandler.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(viewClickHandler, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                return;
            case 10:
                AccountSelectionFragment accountSelectionFragment = (AccountSelectionFragment) this.target;
                int i10 = AccountSelectionFragment.initialIndex;
                Intrinsics.checkNotNullParameter(accountSelectionFragment, "this$0");
                ScreenViewModel viewModel8 = accountSelectionFragment.viewModel;
                Intrinsics.checkNotNull(viewModel8);
                RobotAccountSelectionViewModel robotAccountSelectionViewModel = (RobotAccountSelectionViewModel) viewModel8;
                // Id 10 starts the multiple-account selection coroutine in the selection view
                // model's scope.
                ProtoTypeAndFlowUtilsKt.startAsyncWithDefaults(ViewModelKt.getViewModelScope(robotAccountSelectionViewModel), null, 0, new OnMultipleAccountSelectionClickedContinuation(robotAccountSelectionViewModel, null), 3);
                return;
            case 11:
                // Id 11 invokes the robot indicator view model's callbacks.
                RobotIndicatorFragment robotIndicatorFragment = (RobotIndicatorFragment) this.target;
                int i11 = RobotIndicatorFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(robotIndicatorFragment, "this$0");
                ScreenViewModel viewModel9 = robotIndicatorFragment.viewModel;
                Intrinsics.checkNotNull(viewModel9);
                ((RobotIndicatorViewModel) viewModel9).callbacks.invoke();
                return;
            case 12:
                ToggleHolder toggleHolder = (ToggleHolder) this.target;
                int i12 = ToggleConstants.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(toggleHolder, "$this_with");
                // Id 12 toggles the switch view held in the holder's binding.
                toggleHolder.binding.switchView.toggle();
                return;
            case 13:
                TradingOptionsFragment tradingOptionsFragment = (TradingOptionsFragment) this.target;
                int i13 = TradingOptionsFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(tradingOptionsFragment, "this$0");
                ScreenViewModel viewModel10 = tradingOptionsFragment.viewModel;
                Intrinsics.checkNotNull(viewModel10);
                RobotOptionsViewModel robotOptionsViewModel = (RobotOptionsViewModel) viewModel10;
                // Id 13 launches the amount click coroutine through the options view model.
                ViewModelCoroutines.launch(robotOptionsViewModel, new RobotOptionsAmountClickCoroutine(robotOptionsViewModel, null));
                return;
            default:
                // Every id without its own case, including 2, 4 to 6, negatives and anything above
                // 13, lands here. It launches the loss limit job through the risk management view
                // model.
                RiskManagementFragment riskManagementFragment = (RiskManagementFragment) this.target;
                int i14 = RiskManagementFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(riskManagementFragment, "this$0");
                ScreenViewModel viewModel11 = riskManagementFragment.viewModel;
                Intrinsics.checkNotNull(viewModel11);
                RobotRiskManagementViewModel robotRiskManagementViewModel = (RobotRiskManagementViewModel) viewModel11;
                ViewModelCoroutines.launch(robotRiskManagementViewModel, new LossLimitClickJob(robotRiskManagementViewModel, null));
                return;
        }
    }
}
