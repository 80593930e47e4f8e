package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.bot.R;

/**
 * Binding for item_story: one story group's page with the progress bars of its stories, the
 * story's image, title and subtitle.
 */
public final class ItemStoryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    public final LinearLayout progressList;
    public final TextView title;
    public final TextView subtitle;

    public ItemStoryBinding(ConstraintLayout root, ImageView image, LinearLayout progressList, TextView title, TextView subtitle) {
        this.root = root;
        this.image = image;
        this.progressList = progressList;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemStoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_story, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemStoryBinding bind(View view) {
        int id = R.id.story_image;
        ImageView image = ViewBindings.findChildViewById(view, id);
        if (image != null) {
            id = R.id.story_progress_list;
            LinearLayout progressList = ViewBindings.findChildViewById(view, id);
            if (progressList != null) {
                id = R.id.story_title;
                TextView title = ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    id = R.id.story_subtitle;
                    TextView subtitle = ViewBindings.findChildViewById(view, id);
                    if (subtitle != null) {
                        return new ItemStoryBinding((ConstraintLayout) view, image, progressList, title, subtitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
