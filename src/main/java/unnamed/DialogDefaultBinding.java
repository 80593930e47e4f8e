/*
 * View binding for the dialog_default layout. inflate builds the view tree and optionally attaches
 * it to the parent. It then looks up the button, dots indicator and view pager by id and wraps
 * them together with the root. If any of them is missing, it throws with the resource name of the
 * first id not found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.alvatra.bot.R;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import androidx.viewbinding.ViewBindings;

public final class DialogDefaultBinding implements ViewProvider {
   public final ConstraintLayout rootView;
   public final MaterialButton button;
   public final DotsIndicator dotsIndicator;
   public final ViewPager2 viewPager;

public DialogDefaultBinding(ConstraintLayout rootView, MaterialButton button, DotsIndicator dotsIndicator, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.button = button;
    this.dotsIndicator = dotsIndicator;
    this.viewPager = viewPager;
}

@Override
public final View getView() {
    return this.rootView;
}

public static DialogDefaultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
    // Inflated with attachToRoot false so the returned view is the layout root itself, not the
    // parent; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.dialog_default, parent, false);
    if (attachToRoot) {
        // parent must be non-null when attachToRoot is true.
        parent.addView(root);
    }
    // id is reassigned before each lookup so that on failure it holds the missing view's id; e.g.
    // if the button is found but the dots indicator is not, the message names dots_indicator.
    int id = R.id.button;
    MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(root, id);
    if (button != null) {
        id = R.id.dots_indicator;
        DotsIndicator dotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(root, id);
        if (dotsIndicator != null) {
            id = R.id.view_pager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, id);
            if (viewPager != null) {
                // The cast requires the layout root to be a ConstraintLayout.
                return new DialogDefaultBinding((ConstraintLayout) root, button, dotsIndicator, viewPager);
            }
        }
    }
    String name = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
}
}
