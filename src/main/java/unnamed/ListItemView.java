/*
 * Contract giving access to the icon, title, body and root views of a list item.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public interface ListItemView extends ViewContract {

    public ImageView getIconView();

    public TextView getTitleView();

    public View getBodyView();

    public View getRootView();
}
