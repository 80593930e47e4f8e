/*
 * View contract that exposes the toolbar's title and subtitle text views to callers.
 */
package unnamed;

import android.widget.TextView;

public interface ToolbarView extends ViewContract {
    TextView getTitle();

    TextView getSubtitle();
}
