package unnamed;

import com.common.feature.analytics.api.Reporter;
import com.alvatra.bot.R;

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
        // Both channels are built the same way, and each is exposed to collectors only through its
        // read-only SharedFlow view.
        FlowEmitter emailEmitter = SharedFlowFactory.create(0, 0, null, 7);
        this.emailChannel = (MutableSharedFlow) emailEmitter;
        this.emailFlow3 = (SharedFlow) FlowConversions.asSharedFlow(emailEmitter);
        FlowEmitter errorEmitter = SharedFlowFactory.create(0, 0, null, 7);
        this.errorChannel = (MutableSharedFlow) errorEmitter;
        this.errorFlow = (SharedFlow) FlowConversions.asSharedFlow(errorEmitter);
        this.emailState3 = (MutableStateFlow) StateFlowFactory.create("");
    }

    @Override
    public final void clearState() {
        ShouldCleanProvider shouldCleanProvider2 = this.shouldCleanProvider;
        // The flag is reset before the email is cleared, so one request from the provider wipes
        // the email once. Later calls leave it alone until the flag is set again.
        if (shouldCleanProvider2.shouldClean) {
            shouldCleanProvider2.shouldClean = false;
            this.emailState.setValue("");
        }
    }

    /**
     * Mask bit 1 defaults the title, bit 2 the message and bit 4 the message resource. For
     * example, mask 5 keeps the given message but uses the error text for both resources.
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
        CoroutineLauncher.launch(ViewModelScopeHelper.scopeOf(viewModel), null, 0, new ForgetPasswordErrorJob(viewModel, titleRes, messageRes, message, null), 3);
    }
}
