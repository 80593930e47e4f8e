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
import com.google.android.material.button.MaterialButton;

/**
 * Binding for bottom_sheet_support_item (BottomSheetSupportItem): an FAQ entry's picture, title,
 * description and activate button.
 */
public final class BottomSheetSupportItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView icon;
    public final TextView title;
    public final TextView description;
    public final MaterialButton button;

    private BottomSheetSupportItemBinding(LinearLayout rootView, ImageView icon, TextView title, TextView description, MaterialButton button) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.button = button;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static BottomSheetSupportItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.bottom_sheet_support_item, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetSupportItemBinding bind(View root) {
        int id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(root, id);
        if (icon != null) {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(root, id);
            if (title != null) {
                id = R.id.description;
                TextView description = ViewBindings.findChildViewById(root, id);
                if (description != null) {
                    id = R.id.button;
                    MaterialButton button = ViewBindings.findChildViewById(root, id);
                    if (button != null) {
                        return new BottomSheetSupportItemBinding((LinearLayout) root, icon, title, description, button);
                    }
                }
            }
        }
        String name = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
