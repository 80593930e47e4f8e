/*
 * Zero-argument function that calls dismiss(true, true) on the fragment's view model and returns
 * Unit.
 */
package unnamed;

public final class DismissAction extends Lambda implements Function0 {
    /**
     * The viewModel field is read on each call, so the action uses whatever view model the
     * fragment holds at that moment.
     */
    public final RegistrationAndLoginFragment<RegistrationAndLoginViewModel> callbackRef;

    @Override
    public final Object b() {
        BaseViewModel viewModel = this.callbackRef.viewModel;
        Intrinsics.c(viewModel);
        ((RegistrationAndLoginViewModel)viewModel).dismiss(true, true);
        return Unit.a;
    }

    public DismissAction(final RegistrationAndLoginFragment<RegistrationAndLoginViewModel> registrationAndLoginFragment) {
        super(0);
        this.callbackRef = registrationAndLoginFragment;
    }
}
