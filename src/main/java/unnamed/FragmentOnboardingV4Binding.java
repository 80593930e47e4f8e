package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.bot.R;

/**
 * Binding for fragment_onboarding_v4: the steps' progress bars, the step's picture, title and text.
 */
public final class FragmentOnboardingV4Binding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout onboardingV4Progress;
    public final ImageView onboardingV4Image;
    public final TextView onboardingV4Title;
    public final TextView onboardingV4Description;

    public FragmentOnboardingV4Binding(ConstraintLayout rootView, LinearLayout onboardingV4Progress, ImageView onboardingV4Image,
            TextView onboardingV4Title, TextView onboardingV4Description) {
        this.rootView = rootView;
        this.onboardingV4Progress = onboardingV4Progress;
        this.onboardingV4Image = onboardingV4Image;
        this.onboardingV4Title = onboardingV4Title;
        this.onboardingV4Description = onboardingV4Description;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentOnboardingV4Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_onboarding_v4, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        int id = R.id.onboarding_v4_progress;
        LinearLayout progress = ViewBindings.findChildViewById(view, id);
        if (progress != null) {
            id = R.id.onboarding_v4_image;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image != null) {
                id = R.id.onboarding_v4_title;
                TextView title = ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    id = R.id.onboarding_v4_description;
                    TextView description = ViewBindings.findChildViewById(view, id);
                    if (description != null) {
                        return new FragmentOnboardingV4Binding((ConstraintLayout) view, progress, image, title, description);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
