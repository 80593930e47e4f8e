package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alvatra.bot.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for profit_limit_dialog_with_activation: the sheet about the reached maximum profit that offers the activation (ProfitLimitWithActivationBottomSheet)
 */
public final class ProfitLimitWithActivationDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MotionLayout profitLimitWithActivationDialogMotionLayout;
    public final ImageView profitLimitWithActivationDialogCup;
    public final ImageView profitLimitWithActivationDialogMovingCup;
    public final TextView profitLimitWithActivationDialogAmount;
    public final TextView profitLimitWithActivationDialogDescription;
    public final MaterialButton profitLimitWithActivationDialogActiveButton;
    public final MaterialButton profitLimitWithActivationDialogPassiveButton;

    public ProfitLimitWithActivationDialogBinding(LinearLayout rootView, MotionLayout profitLimitWithActivationDialogMotionLayout, ImageView profitLimitWithActivationDialogCup, ImageView profitLimitWithActivationDialogMovingCup, TextView profitLimitWithActivationDialogAmount, TextView profitLimitWithActivationDialogDescription, MaterialButton profitLimitWithActivationDialogActiveButton, MaterialButton profitLimitWithActivationDialogPassiveButton) {
        this.rootView = rootView;
        this.profitLimitWithActivationDialogMotionLayout = profitLimitWithActivationDialogMotionLayout;
        this.profitLimitWithActivationDialogCup = profitLimitWithActivationDialogCup;
        this.profitLimitWithActivationDialogMovingCup = profitLimitWithActivationDialogMovingCup;
        this.profitLimitWithActivationDialogAmount = profitLimitWithActivationDialogAmount;
        this.profitLimitWithActivationDialogDescription = profitLimitWithActivationDialogDescription;
        this.profitLimitWithActivationDialogActiveButton = profitLimitWithActivationDialogActiveButton;
        this.profitLimitWithActivationDialogPassiveButton = profitLimitWithActivationDialogPassiveButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ProfitLimitWithActivationDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profit_limit_dialog_with_activation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProfitLimitWithActivationDialogBinding bind(View rootView) {
        // id holds the view looked up last, so the message names the first one missing.
        int id;
        id = R.id.profit_limit_with_activation_dialog_motion_layout;
        MotionLayout profitLimitWithActivationDialogMotionLayout = ViewBindings.findChildViewById(rootView, id);
        if (profitLimitWithActivationDialogMotionLayout != null) {
            id = R.id.profit_limit_with_activation_dialog_cup;
            ImageView profitLimitWithActivationDialogCup = ViewBindings.findChildViewById(rootView, id);
            if (profitLimitWithActivationDialogCup != null) {
                id = R.id.profit_limit_with_activation_dialog_moving_cup;
                ImageView profitLimitWithActivationDialogMovingCup = ViewBindings.findChildViewById(rootView, id);
                if (profitLimitWithActivationDialogMovingCup != null) {
                    id = R.id.profit_limit_with_activation_dialog_amount;
                    TextView profitLimitWithActivationDialogAmount = ViewBindings.findChildViewById(rootView, id);
                    if (profitLimitWithActivationDialogAmount != null) {
                        id = R.id.profit_limit_with_activation_dialog_description;
                        TextView profitLimitWithActivationDialogDescription = ViewBindings.findChildViewById(rootView, id);
                        if (profitLimitWithActivationDialogDescription != null) {
                            id = R.id.profit_limit_with_activation_dialog_active_button;
                            MaterialButton profitLimitWithActivationDialogActiveButton = ViewBindings.findChildViewById(rootView, id);
                            if (profitLimitWithActivationDialogActiveButton != null) {
                                id = R.id.profit_limit_with_activation_dialog_passive_button;
                                MaterialButton profitLimitWithActivationDialogPassiveButton = ViewBindings.findChildViewById(rootView, id);
                                if (profitLimitWithActivationDialogPassiveButton != null) {
                                    return new ProfitLimitWithActivationDialogBinding((LinearLayout) rootView, profitLimitWithActivationDialogMotionLayout, profitLimitWithActivationDialogCup, profitLimitWithActivationDialogMovingCup, profitLimitWithActivationDialogAmount, profitLimitWithActivationDialogDescription, profitLimitWithActivationDialogActiveButton, profitLimitWithActivationDialogPassiveButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
