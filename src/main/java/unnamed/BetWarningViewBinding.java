package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for bet_warning_view (bound by hand in WarningBottomSheetDialog).
 */
public final class BetWarningViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final WarningRowBinding amountView;
    public final MaterialCardView betWarningValuesContainer;
    public final MaterialButton confirmButton;
    public final WarningRowBinding indicatorView;
    public final WarningSwitchBinding oneClickDealsView;
    public final MaterialCardView oneClickDealsViewContainer;
    public final WarningRowBinding strategyView;
    public final WarningRowBinding timeView;
    public final ImageView titleImage;
    public final TextView titleText;

    public BetWarningViewBinding(ConstraintLayout rootView, WarningRowBinding amountView, MaterialCardView betWarningValuesContainer, MaterialButton confirmButton, WarningRowBinding indicatorView, WarningSwitchBinding oneClickDealsView, MaterialCardView oneClickDealsViewContainer, WarningRowBinding strategyView, WarningRowBinding timeView, ImageView titleImage, TextView titleText) {
        this.rootView = rootView;
        this.amountView = amountView;
        this.betWarningValuesContainer = betWarningValuesContainer;
        this.confirmButton = confirmButton;
        this.indicatorView = indicatorView;
        this.oneClickDealsView = oneClickDealsView;
        this.oneClickDealsViewContainer = oneClickDealsViewContainer;
        this.strategyView = strategyView;
        this.timeView = timeView;
        this.titleImage = titleImage;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
