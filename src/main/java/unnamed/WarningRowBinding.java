package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.bot.R;

/**
 * Binding for warning_row: a title on the left, a value on the right and a divider below.
 */
public final class WarningRowBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView title;
    public final TextView value;
    public final View divider;

    public WarningRowBinding(ConstraintLayout rootView, TextView title, TextView value, View divider) {
        this.rootView = rootView;
        this.title = title;
        this.value = value;
        this.divider = divider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static WarningRowBinding bind(View rootView) {
        int id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value != null) {
                id = R.id.divider;
                View divider = ViewBindings.findChildViewById(rootView, id);
                if (divider != null) {
                    return new WarningRowBinding((ConstraintLayout) rootView, title, value, divider);
                }
            }
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
