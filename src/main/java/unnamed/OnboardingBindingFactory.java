/*
 * Function-reference wrapper for the onboarding binding's inflate. It inflates the layout,
 * optionally attaches it to the parent, and then looks up four required child views. Together they
 * build a binding around the ConstraintLayout root, and any missing view aborts with an exception
 * that names it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingBindingFactory extends FunctionReferenceImpl implements Function3 {
    public static final OnboardingBindingFactory instance = new OnboardingBindingFactory();

    public OnboardingBindingFactory() {
        super(3, FragmentAutoswitchingOnboardingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/common/feature/databinding/FragmentAutoswitchingOnboardingBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflates with attachToRoot false and adds the view manually afterwards, so the root
        // returned is always the inflated layout itself rather than the parent.
        View rootView = inflater.inflate(com.alvatra.bot.R.layout.fragment_autoswitching_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }

        // id always holds the view being looked up, so on failure it names the first missing one:
        // if the dots indicator is absent, the error names info_dots_indicator.
        int id = com.alvatra.bot.R.id.get_started_button;
        MaterialButton buttonGetStarted = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
        if (buttonGetStarted != null) {
            id = com.alvatra.bot.R.id.info_dots_indicator;
            DotsIndicator infoDotsIndicator = (DotsIndicator)ViewBindings.findChildViewById(rootView, id);
            if (infoDotsIndicator != null) {
                id = com.alvatra.bot.R.id.info_fake_view_pager;
                ViewPager2 infoFakeViewPager = (ViewPager2)ViewBindings.findChildViewById(rootView, id);
                if (infoFakeViewPager != null) {
                    id = com.alvatra.bot.R.id.info_view_pager;
                    ViewPager2 infoViewPager = (ViewPager2)ViewBindings.findChildViewById(rootView, id);
                    if (infoViewPager != null) {
                        return new FragmentAutoswitchingOnboardingBinding((ConstraintLayout)rootView, buttonGetStarted, infoDotsIndicator, infoFakeViewPager, infoViewPager);
                    }
                }
            }
        }

        // Only reached when a lookup returned null; the message carries the resource name of the
        // first missing view.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
