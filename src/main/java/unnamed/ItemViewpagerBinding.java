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

/**
 * Binding for item_viewpager: one page of the paged sheet (ViewPagerAdapter): its number, title, description and image
 */
public final class ItemViewpagerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView counter;
    public final TextView title;
    public final TextView description;
    public final ImageView image;

    public ItemViewpagerBinding(LinearLayout rootView, TextView counter, TextView title, TextView description, ImageView image) {
        this.rootView = rootView;
        this.counter = counter;
        this.title = title;
        this.description = description;
        this.image = image;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemViewpagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_viewpager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemViewpagerBinding bind(View rootView) {
        // id holds the view looked up last, so the message names the first one missing.
        int id;
        id = R.id.item_viewpager_counter;
        TextView counter = ViewBindings.findChildViewById(rootView, id);
        if (counter != null) {
            id = R.id.item_viewpager_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = R.id.item_viewpager_description;
                TextView description = ViewBindings.findChildViewById(rootView, id);
                if (description != null) {
                    id = R.id.item_viewpager_image;
                    ImageView image = ViewBindings.findChildViewById(rootView, id);
                    if (image != null) {
                        return new ItemViewpagerBinding((LinearLayout) rootView, counter, title, description, image);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
