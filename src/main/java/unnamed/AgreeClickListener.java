package unnamed;

import android.view.View;

/**
 * The user agreement's "I agree" button: the presenter accepts the agreement.
 */
public final class AgreeClickListener implements View.OnClickListener {
    public final LicenseAgreementFragment fragment;
    public final int kind;

    public AgreeClickListener(LicenseAgreementFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        new AcceptAgreementAction((UserAgreementPresenter) this.fragment.viewModel).invoke();
    }
}
