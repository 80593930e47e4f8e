package unnamed;

/**
 * Shared state for email screens: entered email, validation result, loading flag, one-shot events,
 * and a derived disabled flag for the action button.
 */
public abstract class EmailViewModel extends StateInViewModel {
    public final ValidateEmailUseCase emailUseCase;
    public final StateFlowImpl validationState;
    public final DelegatingStateFlow validationFlow;
    public final StateFlowImpl emailState;
    public final DelegatingStateFlow emailFlow;
    public final SharedFlowImpl events;
    public final ReceiveFlow eventsFlow;
    public final StateFlowImpl loading;
    public final DelegatingStateFlow loadingFlow;
    public final CombinedRatingFlow actionButtonDisabledFlow;

    public EmailViewModel(ValidateEmailUseCase emailValidationUseCase) {
        super();
        Intrinsics.checkNotNullParameter(emailValidationUseCase, "emailValidationUseCase");
        this.emailUseCase = emailValidationUseCase;
        // Validation starts at DefaultHolder.INSTANCE, the only value the button combiner accepts.
        // With the email still empty, the button starts disabled.
        MutableStateFlow state = StateFlowsKt.create(DefaultHolder.INSTANCE);
        this.validationState = (StateFlowImpl) state;
        this.validationFlow = (DelegatingStateFlow) FlowKt2.asStateFlow(state);
        state = StateFlowsKt.create("");
        this.emailState = (StateFlowImpl) state;
        this.emailFlow = (DelegatingStateFlow) FlowKt2.asStateFlow(state);
        MutableSharedFlow shared = SharedFlows.create(0, 0, null, 7);
        this.events = (SharedFlowImpl) shared;
        this.eventsFlow = (ReceiveFlow) FlowKt2.asSharedFlow(shared);
        state = StateFlowsKt.create(Boolean.FALSE);
        this.loading = (StateFlowImpl) state;
        this.loadingFlow = (DelegatingStateFlow) FlowKt2.asStateFlow(state);
        ActionButtonDisabledFunction isDisabled = new ActionButtonDisabledFunction(null);
        // Recomputed whenever the email or the validation changes, from the latest value of each.
        this.actionButtonDisabledFlow = new CombinedRatingFlow(this.emailFlow, this.validationFlow, isDisabled);
    }

    public void onEmailChanged(String newEmail) {
        this.emailState.setValue(newEmail);
        StateFlowImpl validation = this.validationState;
        ValidateEmailUseCase useCase = this.emailUseCase;
        // The use case is stateful. The email must be stored on it before validate() runs, or the
        // old email is checked.
        useCase.email = newEmail;
        validation.setValue(useCase.validate());
    }

    public void updateConsent(boolean isChecked) {
        StateFlowImpl validation = this.validationState;
        ValidateEmailUseCase useCase = this.emailUseCase;
        if (useCase.consentError && !isChecked) {
            useCase.consentError = false;
        }

        // After the consent flag changes, validation is rerun so the button reflects it.
        useCase.consentChecked = isChecked;
        validation.setValue(useCase.validate());
    }

    /**
     * Does nothing here; subclasses may override.
     */
    public void clearState() {
    }
}
