/*
 * A zero-argument action that takes the fragment's registration view model and reads its current
 * string value. It then starts RepeatRegisterContinuation with that value on the view model's
 * scope, using the default dispatcher.
 */
package unnamed;

public final class SaveNameAction extends LambdaImpl implements Function0 {
    public final RegistrationAndLoginFragment<RegistrationAndLoginViewModel> $holder;

    public SaveNameAction(RegistrationAndLoginFragment<RegistrationAndLoginViewModel> registrationAndLoginFragment) {
        super(0);
        this.$holder = registrationAndLoginFragment;
    }

    @Override
    public final Object invoke() {
        StateInViewModel stateInViewModel = this.$holder.viewModel;
        // Throws if the fragment's view model has not been set yet.
        Intrinsics.checkNotNull(stateInViewModel);
        RegistrationAndLoginViewModel registrationAndLoginViewModel = (RegistrationAndLoginViewModel) stateInViewModel;
        // The value is captured at call time, so later changes to the flow are not seen by the
        // started work.
        String str = (String) registrationAndLoginViewModel.valueFlow.getValue();
        BuildersKt.startAsyncWithDefaults(LifecycleOwnerKt.viewModelScope(registrationAndLoginViewModel), Dispatchers2.Default, 0, new RepeatRegisterContinuation(registrationAndLoginViewModel, str, null), 2);
        return Unit.INSTANCE;
    }
}
