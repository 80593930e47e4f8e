package unnamed;

import android.view.View;

/**
 * The user agreement's privacy link: opens the privacy policy page.
 */
public final class OpenPrivacyAction implements View.OnClickListener {
    public final LicenseAgreementFragment fragment;

    public OpenPrivacyAction(LicenseAgreementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ((UserAgreementPresenter) this.fragment.viewModel).userAgreementCallbacks.openPrivacyPolicy();
    }
}
