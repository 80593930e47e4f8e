/*
 * Accessors for a row's icon, title and description views, so binding code can fill them without
 * knowing the layout.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public interface ViewHolderViews2
{
	ImageView getIcon();

	TextView getTitle();

	TextView getDescription();
}
