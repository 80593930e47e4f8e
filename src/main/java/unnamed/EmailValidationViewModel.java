/*
 * A view model for email validation. It keeps the use case, a clean-flag provider and a reporter,
 * and builds two event streams (email and error) that are shown read-only, plus a state flow that
 * starts as an empty string. clearState empties the inherited emailState only when the provider's
 * flag is set, and resets the flag so this happens once for each time it is raised.
 * showError$default fills in default arguments from a bit mask and starts an error job in the view
 * model's coroutine scope.
 */
package unnamed;

import com.common.feature.analytics.api.Reporter;
import com.alvatra.bot.R;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public class EmailValidationViewModel extends EmailViewModel {
    public final EmailValidationUseCase emailValidationUseCase;
    public final ShouldCleanProvider shouldCleanProvider;
    public final Reporter reporter;
    public final MutableSharedFlow emailChannel;
    public final SharedFlow emailFlow3;
    public final MutableSharedFlow errorChannel;
    public final SharedFlow errorFlow;
    public final MutableStateFlow emailState3;

    public EmailValidationViewModel(EmailValidationUseCase emailValidationUseCase, ShouldCleanProvider shouldCleanProvider, Reporter reporter) {
        super(emailValidationUseCase);
        this.emailValidationUseCase = emailValidationUseCase;
        this.shouldCleanProvider = shouldCleanProvider;
        this.reporter = reporter;
        // No replay and no extra buffer with SUSPEND means a new collector sees no past values,
        // emit waits for the active collectors, and a value emitted with no collector is lost.
        MutableSharedFlow emailEmitter = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.emailChannel = (MutableSharedFlow) emailEmitter;
        // asSharedFlow gives a read-only view, so only this class can emit through emailChannel.
        this.emailFlow3 = (SharedFlow) FlowKt.asSharedFlow(emailEmitter);
        // The error stream is set up the same way: no replay, no buffer, emitters suspend.
        MutableSharedFlow errorEmitter = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.errorChannel = (MutableSharedFlow) errorEmitter;
        this.errorFlow = (SharedFlow) FlowKt.asSharedFlow(errorEmitter);
        this.emailState3 = (MutableStateFlow) StateFlowKt.MutableStateFlow("");
    }

    @Override
    public final void clearState() {
        ShouldCleanProvider shouldCleanProvider2 = this.shouldCleanProvider;
        // The flag is cleared before the state is reset, so a second call does nothing until
        // something sets the flag again.
        if (shouldCleanProvider2.shouldClean) {
            shouldCleanProvider2.shouldClean = false;
            this.emailState.setValue("");
        }
    }

    /**
     * Bit 1 defaults titleRes, bit 2 sets message to null and bit 4 defaults messageRes. For
     * example mask 5 replaces both resource ids with R.string.error_text and keeps the given
     * message. marker is never read.
     */
    public static void showError$default(EmailValidationViewModel viewModel, int titleRes, String message, int messageRes, int mask, Object marker) {
        // Each set bit of the mask replaces the matching argument with its default
        if ((mask & 1) != 0) {
            titleRes = R.string.error_text;
        }
        if ((mask & 2) != 0) {
            message = null;
        }
        if ((mask & 4) != 0) {
            messageRes = R.string.error_text;
        }
        // The job runs in viewModelScope, so it is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ForgetPasswordErrorJob(viewModel, titleRes, messageRes, message));
    }
}
