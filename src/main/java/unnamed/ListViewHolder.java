/*
 * Passes a ListView to the base view wrapper and keeps a typed reference to it.
 */
package unnamed;

import android.widget.ListView;

public final class ListViewHolder extends ViewWrapper {
    public final ListView listView;

    public ListViewHolder(ListView listView) {
        super(listView);
        this.listView = listView;
    }
}
