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
 * Binding for input_hint: the card under a sign-in field that shows its hint or error.
 */
public final class InputHintBinding implements ViewBinding {
    public final CardView root;
    public final TextView hintText;

    public InputHintBinding(CardView root, TextView hintText) {
        this.root = root;
        this.hintText = hintText;
    }

    @Override
    public CardView getRoot() {
        return root;
    }

    public static InputHintBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.input_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InputHintBinding bind(View view) {
        int id = R.id.hint_text;
        TextView hintText = (TextView) ViewBindings.findChildViewById(view, id);
        if (hintText != null) {
            return new InputHintBinding((CardView) view, hintText);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
