/*
 * Form state for an email screen. The email text and its validation result live in two state flows
 * that onEmailChanged and updateConsent update through ValidateEmailUseCase.
 * actionButtonDisabledFlow combines those two flows through ActionButtonDisabledFunction. A
 * loading flag and an event stream are exposed the same way, each mutable flow beside a read-only
 * view of it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class EmailViewModel extends StateInViewModel {
    public final ValidateEmailUseCase emailUseCase;
    public final MutableStateFlow<FieldState> validationState;
    public final StateFlow<FieldState> validationFlow;
    public final MutableStateFlow<String> emailState;
    public final StateFlow<String> emailFlow;
    public final MutableSharedFlow<Unit> events;
    public final SharedFlow<Unit> eventsFlow;
    public final MutableStateFlow<Boolean> loading;
    public final StateFlow<Boolean> loadingFlow;
    public final Flow<Boolean> actionButtonDisabledFlow;

    public EmailViewModel(ValidateEmailUseCase emailValidationUseCase) {
        super();
        Intrinsics.checkNotNullParameter(emailValidationUseCase, "emailValidationUseCase");
        this.emailUseCase = emailValidationUseCase;
        // The start values are validation DefaultHolder.INSTANCE and email "". The first combined
        // value is therefore true (disabled), because the email is empty.
        MutableStateFlow state = StateFlowKt.MutableStateFlow(DefaultHolder.INSTANCE);
        this.validationState = (MutableStateFlow) state;
        this.validationFlow = (StateFlow) FlowKt.asStateFlow(state);
        state = StateFlowKt.MutableStateFlow("");
        this.emailState = (MutableStateFlow) state;
        this.emailFlow = (StateFlow) FlowKt.asStateFlow(state);
        // No replay and no buffer: emit suspends until every current subscriber has taken the
        // event, and an event sent while nobody subscribes is not kept.
        MutableSharedFlow shared = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.events = (MutableSharedFlow) shared;
        this.eventsFlow = (SharedFlow) FlowKt.asSharedFlow(shared);
        state = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.loading = (MutableStateFlow) state;
        this.loadingFlow = (StateFlow) FlowKt.asStateFlow(state);
        // The continuation is null because this instance only serves as the combining function.
        // Each pair combine passes in is handled by a new instance built in invoke.
        ActionButtonDisabledFunction isDisabled = new ActionButtonDisabledFunction(null);
        this.actionButtonDisabledFlow = FlowKt.combine(this.emailFlow, this.validationFlow, isDisabled);
    }

    public void onEmailChanged(String newEmail) {
        // The email flow is set before validation runs. Between the two setValue calls, a
        // collector of the combined flow can see the new email with the previous validation
        // result.
        this.emailState.setValue(newEmail);
        MutableStateFlow validation = this.validationState;
        ValidateEmailUseCase useCase = this.emailUseCase;
        // The use case must hold the new email before validate, or the result would describe the
        // old text.
        useCase.setEmail(newEmail);
        validation.setValue(useCase.validate());
    }

    public void updateConsent(boolean isChecked) {
        MutableStateFlow validation = this.validationState;
        ValidateEmailUseCase useCase = this.emailUseCase;
        // A consent error is cleared only when one is set and the box is now unchecked. Checking
        // the box leaves the error flag as it is, and validate then recomputes the state.
        if (useCase.getConsentError() && !isChecked) {
            useCase.setConsentError(false);
        }

        useCase.setConsentChecked(isChecked);
        validation.setValue(useCase.validate());
    }

    public void clearState() {
    }
}
