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

/**
 * Binding for fragment_info_page: one onboarding slide with its picture and its text.
 */
public final class FragmentInfoPageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView infoPageImageView;
    public final TextView infoPageTextView;

    public FragmentInfoPageBinding(ConstraintLayout root, ImageView infoPageImageView, TextView infoPageTextView) {
        this.root = root;
        this.infoPageImageView = infoPageImageView;
        this.infoPageTextView = infoPageTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentInfoPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_info_page, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentInfoPageBinding bind(View view) {
        int id = R.id.info_page_image_view;
        ImageView image = ViewBindings.findChildViewById(view, id);
        if (image != null) {
            id = R.id.info_page_text_view;
            TextView text = ViewBindings.findChildViewById(view, id);
            if (text != null) {
                return new FragmentInfoPageBinding((ConstraintLayout) view, image, text);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
