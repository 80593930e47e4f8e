package unnamed;

public final class OnboardingLaunchLambda extends LambdaImpl implements Function0 {
    public final AutoswitchingOnboardingViewModel viewModel;

    public OnboardingLaunchLambda(AutoswitchingOnboardingViewModel autoswitchingOnboardingViewModel) {
        super(0);
        this.viewModel = autoswitchingOnboardingViewModel;
    }

    @Override
    public final Object invoke() {
        // Starts the back-press handler in the view model's scope and returns at once; 3 marks the
        // null and 0 arguments as defaulted.
        ProtoTypeAndFlowUtilsKt.startAsyncWithDefaults(UiExtensions.getViewModelScope(this.viewModel), null, 0, new AutoswitchingBackPressHandler(this.viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
