package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The terms link of the create-account screen's agreement text: the view model opens the terms.
 */
public final class TermsClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final CreateAccountFragment<ReRegistrationViewModel> fragment;

    public TermsClickAction(CreateAccountFragment<ReRegistrationViewModel> fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        this.fragment.viewModel.openTerms();
        return Unit.INSTANCE;
    }
}
