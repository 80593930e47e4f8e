/*
 * Contract for a list row's views, exposing its container, item view, icon, title and subtitle,
 * plus a reset hook.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public interface ListItemViewHolder extends ViewContract {
    View getContainerView();

    ImageView getIcon();

    View getItemView();

    TextView getSubtitle();

    TextView getTitle();

    void reset();
}
