package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.viewbinding.ViewBindings;

import com.alvatra.bot.R;
import com.api.bot.common.resources.CheckableImageView;

/**
 * Binding for indicator_button, a merge layout: the icon and label it adds to the parent, which is
 * the binding's root.
 */
public final class IndicatorButtonBinding implements ViewProvider {
    public final ViewGroup rootView;
    public final CheckableImageView icon;
    public final CheckedTextView label;

    public IndicatorButtonBinding(ViewGroup rootView, CheckableImageView icon, CheckedTextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public final View getView() {
        return this.rootView;
    }

    public static IndicatorButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.indicator_button, parent);
        int id = R.id.indicator_button_icon;
        CheckableImageView icon = (CheckableImageView) ViewBindings.findChildViewById(parent, id);
        if (icon != null) {
            id = R.id.indicator_button_label;
            CheckedTextView label = (CheckedTextView) ViewBindings.findChildViewById(parent, id);
            if (label != null) {
                return new IndicatorButtonBinding(parent, icon, label);
            }
        }
        String name = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
