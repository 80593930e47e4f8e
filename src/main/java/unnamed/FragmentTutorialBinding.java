package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alvatra.bot.R;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Binding for fragment_tutorial: the pages, their dots, and the skip, back and next buttons.
 */
public final class FragmentTutorialBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ViewPager2 tutorialPager;
    public final DotsIndicator tutorialDotsIndicator;
    public final MaterialButton tutorialSkipButton;
    public final MaterialButton tutorialBackButton;
    public final MaterialButton nextOnBoardingScreenButton;

    public FragmentTutorialBinding(ConstraintLayout rootView, ViewPager2 tutorialPager, DotsIndicator tutorialDotsIndicator,
            MaterialButton tutorialSkipButton, MaterialButton tutorialBackButton, MaterialButton nextOnBoardingScreenButton) {
        this.rootView = rootView;
        this.tutorialPager = tutorialPager;
        this.tutorialDotsIndicator = tutorialDotsIndicator;
        this.tutorialSkipButton = tutorialSkipButton;
        this.tutorialBackButton = tutorialBackButton;
        this.nextOnBoardingScreenButton = nextOnBoardingScreenButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentTutorialBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentTutorialBinding bind(View view) {
        int id = R.id.tutorial_pager;
        ViewPager2 pager = ViewBindings.findChildViewById(view, id);
        if (pager != null) {
            id = R.id.tutorial_dots_indicator;
            DotsIndicator dots = ViewBindings.findChildViewById(view, id);
            if (dots != null) {
                id = R.id.tutorial_skip_button;
                MaterialButton skip = ViewBindings.findChildViewById(view, id);
                if (skip != null) {
                    id = R.id.tutorial_back_button;
                    MaterialButton back = ViewBindings.findChildViewById(view, id);
                    if (back != null) {
                        id = R.id.next_on_boarding_screen_button;
                        MaterialButton next = ViewBindings.findChildViewById(view, id);
                        if (next != null) {
                            return new FragmentTutorialBinding((ConstraintLayout) view, pager, dots, skip, back, next);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
