package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.bot.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding for settings_switch_item: a settings card with a title, a description and a switch (the
 * one-click deal and one-click stop rows of settings_fragment).
 */
public final class SettingsSwitchItemBinding implements ViewBinding {
    public final MaterialCardView card;
    public final TextView titleText;
    public final TextView descriptionText;
    public final SwitchMaterial switchView;

    public SettingsSwitchItemBinding(MaterialCardView card, TextView titleText, TextView descriptionText, SwitchMaterial switchView) {
        this.card = card;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.switchView = switchView;
    }

    @Override
    public MaterialCardView getRoot() {
        return card;
    }

    public static SettingsSwitchItemBinding bind(View rootView) {
        int id = R.id.settings_switch_title;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.settings_switch_description;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText != null) {
                id = R.id.settings_switch;
                SwitchMaterial switchView = ViewBindings.findChildViewById(rootView, id);
                if (switchView != null) {
                    return new SettingsSwitchItemBinding((MaterialCardView) rootView, titleText, descriptionText, switchView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
