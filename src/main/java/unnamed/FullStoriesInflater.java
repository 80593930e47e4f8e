/*
 * Inflates the full stories layout and binds it. A function object takes an inflater, a parent and
 * an attach flag, inflates the layout, and attaches it only when asked. It then requires the
 * ViewPager2 child and wraps the root and the pager in a FragmentFullStoriesBinding. The shared
 * INSTANCE serves as the fragment's binding inflater.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FullStoriesInflater extends FunctionReferenceImpl implements Function3 {

    public static final FullStoriesInflater INSTANCE = new FullStoriesInflater();

    public FullStoriesInflater() {
        // Declares a three-argument reference to FragmentFullStoriesBinding.inflate, with its full
        // signature.
        super(3, FragmentFullStoriesBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/common/feature/stroies/api/databinding/FragmentFullStoriesBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        // Only the inflater is checked here. The parent is used without a check when
        // attachToParent is true.
        Intrinsics.checkNotNullParameter(inflater, "p0");

        int layoutId = com.alvatra.bot.R.layout.fragment_full_stories;
        // Always inflates without attaching, then adds the view by hand below, so the returned
        // root is the inflated view itself.
        View view = inflater.inflate(layoutId, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }

        int viewId = com.alvatra.bot.R.id.view_pager;
        ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, viewId);

        // When the pager is missing, the error names the resource instead of returning a partial
        // binding.
        if (pager == null) {
            String resourceName = view.getResources().getResourceName(viewId);

            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // The root is cast to ConstraintLayout, so the layout's top element must be one.
            return new FragmentFullStoriesBinding((ConstraintLayout) view, pager);
        }
    }

}
