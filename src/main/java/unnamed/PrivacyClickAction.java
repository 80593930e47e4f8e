package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The privacy policy link of the create-account screen's agreement text: the view model opens the privacy policy.
 */
public final class PrivacyClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final CreateAccountFragment<ReRegistrationViewModel> fragment;

    public PrivacyClickAction(CreateAccountFragment<ReRegistrationViewModel> fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        this.fragment.viewModel.openPrivacyPolicy();
        return Unit.INSTANCE;
    }
}
