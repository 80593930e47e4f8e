package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alvatra.bot.R;

/**
 * Binding for fragment_tutorial_page: one tutorial page's animation, title and subtitle.
 */
public final class FragmentTutorialPageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LottieAnimationView tutorialImage;
    public final TextView title;
    public final TextView subtitle;

    public FragmentTutorialPageBinding(ConstraintLayout rootView, LottieAnimationView tutorialImage, TextView title, TextView subtitle) {
        this.rootView = rootView;
        this.tutorialImage = tutorialImage;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentTutorialPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_tutorial_page, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentTutorialPageBinding bind(View view) {
        int id = R.id.tutorial_image;
        LottieAnimationView image = ViewBindings.findChildViewById(view, id);
        if (image != null) {
            id = R.id.tutorial_page_title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title != null) {
                id = R.id.tutorial_page_subtitle;
                TextView subtitle = ViewBindings.findChildViewById(view, id);
                if (subtitle != null) {
                    return new FragmentTutorialPageBinding((ConstraintLayout) view, image, title, subtitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
