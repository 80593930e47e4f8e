/*
 * Holds two RecyclerViews as a view binding. Both getView and getRoot return the first list.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DualRecyclerViewHolder implements ViewProvider, ViewBinding {
    public final RecyclerView recyclerView;
    /**
     * Neither accessor returns this list, so callers can reach it only through this field.
     */
    public final RecyclerView secondRecyclerView;

    public DualRecyclerViewHolder(RecyclerView recyclerView, RecyclerView secondRecyclerView) {
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
    }

    @Override
    public final View getView() {
        return this.recyclerView;
    }

    @Override
    public final RecyclerView getRoot() {
        return this.recyclerView;
    }
}
