package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * The indicators' summary card of the robot's current investment (robot_current_investment).
 */
public final class IndicatorsSummaryBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final TextView indicatorsSummaryActivateButton;
    public final ImageView indicatorsSummaryIconImage;

    public IndicatorsSummaryBinding(MaterialCardView rootView, TextView indicatorsSummaryActivateButton, ImageView indicatorsSummaryIconImage) {
        this.rootView = rootView;
        this.indicatorsSummaryActivateButton = indicatorsSummaryActivateButton;
        this.indicatorsSummaryIconImage = indicatorsSummaryIconImage;
    }

    @Override
    public MaterialCardView getRoot() {
        return this.rootView;
    }
}
