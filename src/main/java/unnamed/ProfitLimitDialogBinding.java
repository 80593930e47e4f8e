package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alvatra.bot.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for profit_limit_dialog: the sheet about the reached maximum profit of the demo account (ProfitLimitDialog)
 */
public final class ProfitLimitDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton profitLimitDialogButton;
    public final ImageView profitLimitDialogCup;
    public final TextView profitLimitDialogDescription;
    public final TextView profitLimitDialogTitle;

    public ProfitLimitDialogBinding(ConstraintLayout rootView, MaterialButton profitLimitDialogButton, ImageView profitLimitDialogCup, TextView profitLimitDialogDescription, TextView profitLimitDialogTitle) {
        this.rootView = rootView;
        this.profitLimitDialogButton = profitLimitDialogButton;
        this.profitLimitDialogCup = profitLimitDialogCup;
        this.profitLimitDialogDescription = profitLimitDialogDescription;
        this.profitLimitDialogTitle = profitLimitDialogTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ProfitLimitDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profit_limit_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProfitLimitDialogBinding bind(View rootView) {
        // id holds the view looked up last, so the message names the first one missing.
        int id;
        id = R.id.profit_limit_dialog_button;
        MaterialButton profitLimitDialogButton = ViewBindings.findChildViewById(rootView, id);
        if (profitLimitDialogButton != null) {
            id = R.id.profit_limit_dialog_cup;
            ImageView profitLimitDialogCup = ViewBindings.findChildViewById(rootView, id);
            if (profitLimitDialogCup != null) {
                id = R.id.profit_limit_dialog_description;
                TextView profitLimitDialogDescription = ViewBindings.findChildViewById(rootView, id);
                if (profitLimitDialogDescription != null) {
                    id = R.id.profit_limit_dialog_title;
                    TextView profitLimitDialogTitle = ViewBindings.findChildViewById(rootView, id);
                    if (profitLimitDialogTitle != null) {
                        return new ProfitLimitDialogBinding((ConstraintLayout) rootView, profitLimitDialogButton, profitLimitDialogCup, profitLimitDialogDescription, profitLimitDialogTitle);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
