package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alvatra.bot.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for robot_asset_selection (RobotAssetSelectionFragment): the traded asset's card.
 */
public final class RobotAssetSelectionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialCardView assetValueLayout;
    public final ImageView assetIcon;
    public final TextView assetName;
    public final TextView assetPercents;
    public final TextView assetAutoText;

    public RobotAssetSelectionBinding(LinearLayout rootView, MaterialCardView assetValueLayout, ImageView assetIcon, TextView assetName, TextView assetPercents, TextView assetAutoText) {
        this.rootView = rootView;
        this.assetValueLayout = assetValueLayout;
        this.assetIcon = assetIcon;
        this.assetName = assetName;
        this.assetPercents = assetPercents;
        this.assetAutoText = assetAutoText;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static RobotAssetSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.robot_asset_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RobotAssetSelectionBinding bind(View rootView) {
        // id holds the view looked up last, so the message names the first one missing.
        int id;
        id = R.id.asset_value_layout;
        MaterialCardView assetValueLayout = ViewBindings.findChildViewById(rootView, id);
        if (assetValueLayout != null) {
            id = R.id.asset_icon;
            ImageView assetIcon = ViewBindings.findChildViewById(rootView, id);
            if (assetIcon != null) {
                id = R.id.asset_name;
                TextView assetName = ViewBindings.findChildViewById(rootView, id);
                if (assetName != null) {
                    id = R.id.asset_percents;
                    TextView assetPercents = ViewBindings.findChildViewById(rootView, id);
                    if (assetPercents != null) {
                        id = R.id.asset_auto_text;
                        TextView assetAutoText = ViewBindings.findChildViewById(rootView, id);
                        if (assetAutoText != null) {
                            return new RobotAssetSelectionBinding((LinearLayout) rootView, assetValueLayout, assetIcon, assetName, assetPercents, assetAutoText);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
