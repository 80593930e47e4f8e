package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Binding for fragment_info: the manual onboarding's slides pager, its dots, and the next and get
 * started buttons.
 */
public final class FragmentInfoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton getStartedButton;
    public final DotsIndicator infoDotsIndicator;
    public final ViewPager2 infoViewPager;
    public final MaterialButton nextButton;

    public FragmentInfoBinding(ConstraintLayout rootView, MaterialButton getStartedButton, DotsIndicator infoDotsIndicator,
            ViewPager2 infoViewPager, MaterialButton nextButton) {
        this.rootView = rootView;
        this.getStartedButton = getStartedButton;
        this.infoDotsIndicator = infoDotsIndicator;
        this.infoViewPager = infoViewPager;
        this.nextButton = nextButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentInfoBinding) FragmentInfoBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
