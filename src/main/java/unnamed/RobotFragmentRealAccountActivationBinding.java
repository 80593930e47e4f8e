package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of robot_fragment_real_account_activation (RealAccountActivationFragment): the
 * unavailable-trading card and its two activation step rows. Built by
 * RealAccountActivationBindingInflater.
 */
public final class RobotFragmentRealAccountActivationBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final IncludedStepBinding inclusionStepFirstItem;
    public final IncludedStepBinding inclusionStepSecondItem;
    public final TextView unavailableTradingDescriptionText;
    public final ImageView unavailableTradingImage;
    public final TextView unavailableTradingText;

    public RobotFragmentRealAccountActivationBinding(ConstraintLayout root,
            IncludedStepBinding inclusionStepFirstItem, IncludedStepBinding inclusionStepSecondItem,
            TextView unavailableTradingDescriptionText, ImageView unavailableTradingImage,
            TextView unavailableTradingText) {
        this.root = root;
        this.inclusionStepFirstItem = inclusionStepFirstItem;
        this.inclusionStepSecondItem = inclusionStepSecondItem;
        this.unavailableTradingDescriptionText = unavailableTradingDescriptionText;
        this.unavailableTradingImage = unavailableTradingImage;
        this.unavailableTradingText = unavailableTradingText;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }
}
