package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.bot.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding for warning_switch: a title and a description next to a switch.
 */
public final class WarningSwitchBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView title;
    public final TextView description;
    public final SwitchMaterial toggle;

    public WarningSwitchBinding(ConstraintLayout rootView, TextView title, TextView description, SwitchMaterial toggle) {
        this.rootView = rootView;
        this.title = title;
        this.description = description;
        this.toggle = toggle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static WarningSwitchBinding bind(View rootView) {
        int id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description != null) {
                id = R.id.toggle;
                SwitchMaterial toggle = ViewBindings.findChildViewById(rootView, id);
                if (toggle != null) {
                    return new WarningSwitchBinding((ConstraintLayout) rootView, title, description, toggle);
                }
            }
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
