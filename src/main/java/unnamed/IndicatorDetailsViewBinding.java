package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alvatra.bot.R;
import com.google.android.material.card.MaterialCardView;

/**
 * The indicator part of indicator_details_fragment (IndicatorDetailsFragmentBinding.indicatorDetailsView).
 */
public final class IndicatorDetailsViewBinding implements ViewBinding, ViewProvider {
    public final LinearLayout rootView;
    public final ImageView indicatorDetailsIcon;
    public final TextView title;
    public final ImageView indicatorDetailsLockIcon;
    public final LinearLayout tagsContainer;
    public final ImageView indicatorDetailsPageIllustration;
    public final TextView subtitle;
    public final MaterialCardView indicatorDetailsBottomCard;

    public IndicatorDetailsViewBinding(LinearLayout rootView, ImageView indicatorDetailsIcon, TextView title, ImageView indicatorDetailsLockIcon, LinearLayout tagsContainer, ImageView indicatorDetailsPageIllustration, TextView subtitle, MaterialCardView indicatorDetailsBottomCard) {
        this.rootView = rootView;
        this.indicatorDetailsIcon = indicatorDetailsIcon;
        this.title = title;
        this.indicatorDetailsLockIcon = indicatorDetailsLockIcon;
        this.tagsContainer = tagsContainer;
        this.indicatorDetailsPageIllustration = indicatorDetailsPageIllustration;
        this.subtitle = subtitle;
        this.indicatorDetailsBottomCard = indicatorDetailsBottomCard;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @Override
    public View getView() {
        return this.rootView;
    }

    public static IndicatorDetailsViewBinding bind(View root) {
        int id;
        id = R.id.indicator_details_icon;
        ImageView indicatorDetailsIcon = ViewBindings.findChildViewById(root, id);
        if (indicatorDetailsIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(root, id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.indicator_details_lock_icon;
        ImageView indicatorDetailsLockIcon = ViewBindings.findChildViewById(root, id);
        if (indicatorDetailsLockIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.tags_container;
        LinearLayout tagsContainer = ViewBindings.findChildViewById(root, id);
        if (tagsContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.indicator_details_page_illustration;
        ImageView indicatorDetailsPageIllustration = ViewBindings.findChildViewById(root, id);
        if (indicatorDetailsPageIllustration == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.subtitle;
        TextView subtitle = ViewBindings.findChildViewById(root, id);
        if (subtitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.indicator_details_bottom_card;
        MaterialCardView indicatorDetailsBottomCard = ViewBindings.findChildViewById(root, id);
        if (indicatorDetailsBottomCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new IndicatorDetailsViewBinding((LinearLayout) root, indicatorDetailsIcon, title, indicatorDetailsLockIcon, tagsContainer, indicatorDetailsPageIllustration, subtitle, indicatorDetailsBottomCard);
    }
}
