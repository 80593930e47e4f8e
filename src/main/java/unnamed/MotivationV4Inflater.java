/*
 * Function reference to FragmentMotivationV4Binding.inflate, used as the fragment's binding
 * inflater through the shared INSTANCE. invoke() inflates the layout and attaches it if asked. It
 * then looks up each required child view in a fixed order and builds the binding only when all of
 * them are found; otherwise it throws, naming the first view that is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class MotivationV4Inflater extends FunctionReferenceImpl implements Function3 {
    public static final MotivationV4Inflater INSTANCE = new MotivationV4Inflater();

    public MotivationV4Inflater() {
        // Arity 3 and the JVM signature describe the referenced inflate method for Kotlin
        // reflection and equality; they do not change what invoke() does.
        super(3, FragmentMotivationV4Binding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/common/feature/databinding/FragmentMotivationV4Binding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater p0 = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The layout is always inflated unattached and added by hand only when asked; parent is
        // not null-checked, so attachToParent true with a null parent throws NullPointerException
        // at addView.
        View root = p0.inflate(com.alvatra.bot.R.layout.fragment_motivation_v4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // missingId is set to each view's id just before that view is looked up, so after a failed
        // lookup it names that view; for example, if the continue button is found but the
        // create-account button is not, the exception names motivation_v4_create_acc_button.
        int missingId = com.alvatra.bot.R.id.motivation_v4_continue_button;
        MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(root, com.alvatra.bot.R.id.motivation_v4_continue_button);
        if (continueButton != null) {
            missingId = com.alvatra.bot.R.id.motivation_v4_create_acc_button;
            MaterialButton createAccButton = (MaterialButton) ViewBindings.findChildViewById(root, com.alvatra.bot.R.id.motivation_v4_create_acc_button);
            if (createAccButton != null) {
                missingId = com.alvatra.bot.R.id.motivation_v4_dots_indicator;
                DotsIndicator dotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(root, com.alvatra.bot.R.id.motivation_v4_dots_indicator);
                if (dotsIndicator != null) {
                    missingId = com.alvatra.bot.R.id.motivation_v4_dots_indicator_view_pager;
                    ViewPager2 dotsIndicatorViewPager = (ViewPager2) ViewBindings.findChildViewById(root, com.alvatra.bot.R.id.motivation_v4_dots_indicator_view_pager);
                    if (dotsIndicatorViewPager != null) {
                        missingId = com.alvatra.bot.R.id.motivation_v4_header_icon;
                        // The header icon must exist, but it is not kept in the binding.
                        if ((ImageView) ViewBindings.findChildViewById(root, com.alvatra.bot.R.id.motivation_v4_header_icon) != null) {
                            missingId = com.alvatra.bot.R.id.motivation_v4_header_title_text;
                            TextView headerTitleText = (TextView) ViewBindings.findChildViewById(root, com.alvatra.bot.R.id.motivation_v4_header_title_text);
                            if (headerTitleText != null) {
                                missingId = com.alvatra.bot.R.id.motivation_v4_view_pager;
                                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, com.alvatra.bot.R.id.motivation_v4_view_pager);
                                if (viewPager != null) {
                                    // The root is cast to ConstraintLayout, so a layout with any
                                    // other root type fails here with ClassCastException.
                                    return new FragmentMotivationV4Binding(((ConstraintLayout) root), continueButton, createAccButton, dotsIndicator, dotsIndicatorViewPager, headerTitleText, viewPager);
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName yields the full package:type/entry name used in the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
