package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener of several screens' buttons; kind picks the screen and the button
 * (2: the create-account screen's login, 3: the manual onboarding's next, 6: the motivation's
 * create account). A screen that uses
 * another kind adds its case here.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public FragmentClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2: {
                CreateAccountFragment<?> fragment = (CreateAccountFragment<?>) owner;
                Intrinsics.checkNotNull(fragment.viewModel);
                ((ReRegistrationViewModel) fragment.viewModel).openLogin();
                break;
            }
            case 3: {
                ManualOnboardingFragment fragment = (ManualOnboardingFragment) owner;
                OnboardingSlidesPresenter viewModel = fragment.viewModel;
                Intrinsics.checkNotNull(viewModel);
                fragment.getBinding().infoViewPager.setCurrentItem(viewModel.getPosition() + 1, true);
                break;
            }
            case 6: {
                MotivationFragment fragment = (MotivationFragment) owner;
                MotivationViewModel viewModel = fragment.viewModel;
                Intrinsics.checkNotNull(viewModel);
                viewModel.onCreateAccountClicked();
                break;
            }
            default:
                throw new IllegalArgumentException("No click action of kind " + kind);
        }
    }
}
