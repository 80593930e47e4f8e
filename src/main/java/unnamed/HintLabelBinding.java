package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.bot.R;

/**
 * Binding for hint_label: the card under a re-registration field that shows its error.
 */
public final class HintLabelBinding implements ViewBinding {
    public final CardView root;
    public final TextView hintText;

    public HintLabelBinding(CardView root, TextView hintText) {
        this.root = root;
        this.hintText = hintText;
    }

    @Override
    public CardView getRoot() {
        return root;
    }

    public static HintLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hint_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HintLabelBinding bind(View view) {
        int id = R.id.hint_text;
        TextView hintText = (TextView) ViewBindings.findChildViewById(view, id);
        if (hintText != null) {
            return new HintLabelBinding((CardView) view, hintText);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
