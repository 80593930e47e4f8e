package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener of the onboarding screens' buttons; kind names the button (2: the auto-switching
 * onboarding's get started, 4: the manual onboarding's get started).
 */
public final class OnboardingClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public OnboardingClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4: {
                ManualOnboardingFragment fragment = (ManualOnboardingFragment) owner;
                OnboardingSlidesPresenter presenter = fragment.viewModel;
                Intrinsics.checkNotNull(presenter);
                presenter.callback.onFinished();
                break;
            }
            default: {
                OnboardingFragment fragment = (OnboardingFragment) owner;
                AutoswitchingOnboardingViewModel viewModel = fragment.viewModel;
                Intrinsics.checkNotNull(viewModel);
                viewModel.finish();
                break;
            }
        }
    }
}
