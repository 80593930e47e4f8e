package unnamed;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.bot.R;
import com.google.android.material.card.MaterialCardView;

/**
 * One account card of the robot's account selection (robot_account_radio_card).
 */
public final class RadioCard implements ViewBinding {
    public final MaterialCardView root;
    public final RadioButton radio;
    public final TextView label;
    public final TextView accountValue;

    public RadioCard(MaterialCardView root, RadioButton radio, TextView label, TextView accountValue) {
        this.root = root;
        this.radio = radio;
        this.label = label;
        this.accountValue = accountValue;
    }

    @Override
    public MaterialCardView getRoot() {
        return this.root;
    }

    public static RadioCard bind(View rootView) {
        int id = R.id.account_radio;
        RadioButton radio = ViewBindings.findChildViewById(rootView, id);
        if (radio != null) {
            id = R.id.account_label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label != null) {
                id = R.id.account_value;
                TextView value = ViewBindings.findChildViewById(rootView, id);
                if (value != null) {
                    return new RadioCard((MaterialCardView) rootView, radio, label, value);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
