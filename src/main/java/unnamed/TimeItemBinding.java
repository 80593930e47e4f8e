package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatra.bot.R;

/**
 * One row of the bet durations' list (TimeItemAdapter): made empty by its factory, then inflated
 * into the list. The row has the duration, the kind of bet under it, an icon and a check box.
 */
public final class TimeItemBinding {
    private View root;
    private TextView title;
    private TextView subtitle;
    private ImageView icon;
    private CheckBox checkBox;

    public final void inflate(LayoutInflater inflater, ViewGroup parent) {
        this.root = inflater.inflate(R.layout.time_item, parent, false);
        this.title = this.root.findViewById(R.id.time_item_title);
        this.subtitle = this.root.findViewById(R.id.time_item_subtitle);
        this.icon = this.root.findViewById(R.id.time_item_icon);
        this.checkBox = this.root.findViewById(R.id.time_item_check_box);
    }

    public final View getRoot() {
        return this.root;
    }

    public final TextView getTitle() {
        return this.title;
    }

    /** The kind of bet; the compact row has none. */
    public final TextView getSubtitle() {
        return this.subtitle;
    }

    public final ImageView getIcon() {
        return this.icon;
    }

    public final CheckBox getCheckBox() {
        return this.checkBox;
    }

    /** Redraws the row for its enabled state. */
    public final void refresh() {
        this.root.refreshDrawableState();
    }
}
