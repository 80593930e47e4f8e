package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Binding for fragment_motivation_v4: the header, the pages, the dots (following a placeholder
 * pager) and the continue and create account buttons.
 */
public final class FragmentMotivationV4Binding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton motivationV4ContinueButton;
    public final MaterialButton motivationV4CreateAccButton;
    public final DotsIndicator motivationV4DotsIndicator;
    public final ViewPager2 motivationV4DotsIndicatorViewPager;
    public final TextView motivationV4HeaderTitleText;
    public final ViewPager2 motivationV4ViewPager;

    public FragmentMotivationV4Binding(ConstraintLayout rootView, MaterialButton motivationV4ContinueButton,
            MaterialButton motivationV4CreateAccButton, DotsIndicator motivationV4DotsIndicator,
            ViewPager2 motivationV4DotsIndicatorViewPager, TextView motivationV4HeaderTitleText, ViewPager2 motivationV4ViewPager) {
        this.rootView = rootView;
        this.motivationV4ContinueButton = motivationV4ContinueButton;
        this.motivationV4CreateAccButton = motivationV4CreateAccButton;
        this.motivationV4DotsIndicator = motivationV4DotsIndicator;
        this.motivationV4DotsIndicatorViewPager = motivationV4DotsIndicatorViewPager;
        this.motivationV4HeaderTitleText = motivationV4HeaderTitleText;
        this.motivationV4ViewPager = motivationV4ViewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentMotivationV4Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentMotivationV4Binding) MotivationV4Inflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
