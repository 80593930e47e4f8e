/*
 * Gives child views by index and says whether its view is empty.
 */
package unnamed;

import android.view.View;

public abstract class ChildViewProvider {
    public abstract View getChildView(int index);

    public abstract boolean isEmptyView();
}
