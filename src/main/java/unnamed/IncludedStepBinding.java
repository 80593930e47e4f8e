package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.bot.R;

/**
 * Views of included_step: one activation step row, its indicator (the step number on the step's
 * background) and its description.
 */
public final class IncludedStepBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView stepDescription;
    public final TextView stepIndicator;

    public IncludedStepBinding(LinearLayout root, TextView stepDescription, TextView stepIndicator) {
        this.root = root;
        this.stepDescription = stepDescription;
        this.stepIndicator = stepIndicator;
    }

    @Override
    public final LinearLayout getRoot() {
        return root;
    }

    /**
     * Binds an inflated included_step row; throws NullPointerException naming the first missing view.
     */
    public static IncludedStepBinding bind(View view) {
        int id = R.id.step_description;
        TextView stepDescription = ViewBindings.findChildViewById(view, id);
        if (stepDescription != null) {
            id = R.id.step_indicator;
            TextView stepIndicator = ViewBindings.findChildViewById(view, id);
            if (stepIndicator != null) {
                return new IncludedStepBinding((LinearLayout) view, stepDescription, stepIndicator);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
