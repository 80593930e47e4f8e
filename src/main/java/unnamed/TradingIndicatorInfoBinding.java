package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alvatra.bot.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for trading_indicator_inner_info (TradingIndicatorInfoHolder): one indicator's card.
 */
public final class TradingIndicatorInfoBinding implements ViewBinding, ViewProvider {
    public final MaterialCardView rootView;
    public final ImageView indicatorSelectionIllustration;
    public final TextView indicatorSelectionTitle;
    public final ImageView indicatorSelectionLockIcon;
    public final ImageView indicatorSelectionLockIcon2;
    public final TextView indicatorSelectionDescription;
    public final TextView indicatorSelectionAtLeast;
    public final TextView indicatorShowDetails;
    public final RadioButton indicatorSelectionRadioButton;
    public final ImageView indicatorSelectionArrowNextButton;

    public TradingIndicatorInfoBinding(MaterialCardView rootView, ImageView indicatorSelectionIllustration, TextView indicatorSelectionTitle, ImageView indicatorSelectionLockIcon, ImageView indicatorSelectionLockIcon2, TextView indicatorSelectionDescription, TextView indicatorSelectionAtLeast, TextView indicatorShowDetails, RadioButton indicatorSelectionRadioButton, ImageView indicatorSelectionArrowNextButton) {
        this.rootView = rootView;
        this.indicatorSelectionIllustration = indicatorSelectionIllustration;
        this.indicatorSelectionTitle = indicatorSelectionTitle;
        this.indicatorSelectionLockIcon = indicatorSelectionLockIcon;
        this.indicatorSelectionLockIcon2 = indicatorSelectionLockIcon2;
        this.indicatorSelectionDescription = indicatorSelectionDescription;
        this.indicatorSelectionAtLeast = indicatorSelectionAtLeast;
        this.indicatorShowDetails = indicatorShowDetails;
        this.indicatorSelectionRadioButton = indicatorSelectionRadioButton;
        this.indicatorSelectionArrowNextButton = indicatorSelectionArrowNextButton;
    }

    @Override
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    @Override
    public View getView() {
        return this.rootView;
    }

    public static TradingIndicatorInfoBinding bind(View root) {
        int id;
        id = R.id.indicator_selection_illustration;
        ImageView indicatorSelectionIllustration = ViewBindings.findChildViewById(root, id);
        if (indicatorSelectionIllustration == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.indicator_selection_title;
        TextView indicatorSelectionTitle = ViewBindings.findChildViewById(root, id);
        if (indicatorSelectionTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.indicator_selection_lock_icon;
        ImageView indicatorSelectionLockIcon = ViewBindings.findChildViewById(root, id);
        if (indicatorSelectionLockIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.indicator_selection_lock_icon2;
        ImageView indicatorSelectionLockIcon2 = ViewBindings.findChildViewById(root, id);
        if (indicatorSelectionLockIcon2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.indicator_selection_description;
        TextView indicatorSelectionDescription = ViewBindings.findChildViewById(root, id);
        if (indicatorSelectionDescription == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.indicator_selection_at_least;
        TextView indicatorSelectionAtLeast = ViewBindings.findChildViewById(root, id);
        if (indicatorSelectionAtLeast == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.indicator_show_details;
        TextView indicatorShowDetails = ViewBindings.findChildViewById(root, id);
        if (indicatorShowDetails == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.indicator_selection_radio_button;
        RadioButton indicatorSelectionRadioButton = ViewBindings.findChildViewById(root, id);
        if (indicatorSelectionRadioButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.indicator_selection_arrow_next_button;
        ImageView indicatorSelectionArrowNextButton = ViewBindings.findChildViewById(root, id);
        if (indicatorSelectionArrowNextButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new TradingIndicatorInfoBinding((MaterialCardView) root, indicatorSelectionIllustration, indicatorSelectionTitle, indicatorSelectionLockIcon, indicatorSelectionLockIcon2, indicatorSelectionDescription, indicatorSelectionAtLeast, indicatorShowDetails, indicatorSelectionRadioButton, indicatorSelectionArrowNextButton);
    }
}
