/*
 * View binding for a profile info row: bind finds the label and value TextViews under a
 * ConstraintLayout root and wraps them, failing if either is absent.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvatra.bot.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileInfoEntryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView labelView;
    public final TextView valueView;
    public final TextView valueText;

    public ProfileInfoEntryBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.labelView = textView;
        this.valueView = textView2;
        // valueView and valueText both refer to the same value TextView.
        this.valueText = textView2;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ProfileInfoEntryBinding bind(View view) {
        int i = R.id.profile_info_entry_label_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            int i2 = R.id.profile_info_entry_value_text;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i2);
            if (textView2 != null) {
                // The root view itself must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                return new ProfileInfoEntryBinding((ConstraintLayout) view, textView, textView2);
            }
            // i now holds the value id, so the message names the child that is missing; when the
            // label is the missing one, i keeps the label id.
            i = i2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
