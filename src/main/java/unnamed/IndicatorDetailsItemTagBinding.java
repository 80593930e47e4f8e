package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alvatra.bot.R;

/**
 * Binding for indicator_details_item_tag: one tag of an indicator's details.
 */
public final class IndicatorDetailsItemTagBinding implements ViewBinding, ViewProvider {
    public final FrameLayout rootView;
    public final TextView stepDescriptionText;

    public IndicatorDetailsItemTagBinding(FrameLayout rootView, TextView stepDescriptionText) {
        this.rootView = rootView;
        this.stepDescriptionText = stepDescriptionText;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @Override
    public View getView() {
        return this.rootView;
    }

    public static IndicatorDetailsItemTagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.indicator_details_item_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IndicatorDetailsItemTagBinding bind(View root) {
        int id;
        id = R.id.step_description_text;
        TextView stepDescriptionText = ViewBindings.findChildViewById(root, id);
        if (stepDescriptionText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new IndicatorDetailsItemTagBinding((FrameLayout) root, stepDescriptionText);
    }
}
