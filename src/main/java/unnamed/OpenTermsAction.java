package unnamed;

import android.view.View;

/**
 * The user agreement's terms link: opens the terms page.
 */
public final class OpenTermsAction implements View.OnClickListener {
    public final LicenseAgreementFragment fragment;

    public OpenTermsAction(LicenseAgreementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ((UserAgreementPresenter) this.fragment.viewModel).userAgreementCallbacks.openTerms();
    }
}
