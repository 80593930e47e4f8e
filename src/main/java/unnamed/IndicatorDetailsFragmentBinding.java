package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alvatra.bot.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for indicator_details_fragment (IndicatorDetailsFragment): the indicator's details and the button that selects it or, for a locked one, activates the account.
 */
public final class IndicatorDetailsFragmentBinding implements ViewBinding, ViewProvider {
    public final LinearLayout rootView;
    public final MaterialButton indicatorDetailsSelectionButton;
    public final MaterialButton indicatorDetailsActivationButton;
    public final IndicatorDetailsViewBinding indicatorDetailsView;

    public IndicatorDetailsFragmentBinding(LinearLayout rootView, MaterialButton indicatorDetailsSelectionButton, MaterialButton indicatorDetailsActivationButton, IndicatorDetailsViewBinding indicatorDetailsView) {
        this.rootView = rootView;
        this.indicatorDetailsSelectionButton = indicatorDetailsSelectionButton;
        this.indicatorDetailsActivationButton = indicatorDetailsActivationButton;
        this.indicatorDetailsView = indicatorDetailsView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @Override
    public View getView() {
        return this.rootView;
    }

    public static IndicatorDetailsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.indicator_details_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IndicatorDetailsFragmentBinding bind(View root) {
        int id;
        id = R.id.indicator_details_selection_button;
        MaterialButton indicatorDetailsSelectionButton = ViewBindings.findChildViewById(root, id);
        if (indicatorDetailsSelectionButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.indicator_details_activation_button;
        MaterialButton indicatorDetailsActivationButton = ViewBindings.findChildViewById(root, id);
        if (indicatorDetailsActivationButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.indicator_details_view;
        View indicatorDetailsViewView = ViewBindings.findChildViewById(root, id);
        if (indicatorDetailsViewView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        IndicatorDetailsViewBinding indicatorDetailsView = IndicatorDetailsViewBinding.bind(indicatorDetailsViewView);
        return new IndicatorDetailsFragmentBinding((LinearLayout) root, indicatorDetailsSelectionButton, indicatorDetailsActivationButton, indicatorDetailsView);
    }
}
