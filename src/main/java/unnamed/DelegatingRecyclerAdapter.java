/*
 * Base RecyclerView adapter whose items carry their own view type. A ViewTypeRegistry maps each
 * view type to a factory that supplies a layout resource and builds the holder. onCreateViewHolder
 * inflates that layout and hands it to the factory. onBindViewHolder passes the item at each
 * position to the holder's bind. The item list is read by casting this to ItemListAdapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public abstract class DelegatingRecyclerAdapter<T> extends RecyclerView.Adapter {
    /**
     * Shared by creation and binding; any view type returned by getItemViewType needs a factory
     * here before its first holder is created.
     */
    public final ViewTypeRegistry viewTypeRegistry = new ViewTypeRegistry();

    // The item list lives in the ItemListAdapter subclass.
    @Override
    public final int getItemViewType(int position) {
        return ((AdapterItem) ((ItemListAdapter) this).items.get(position)).viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds when every registered factory builds an ItemViewHolder.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        ViewTypeRegistry viewTypeRegistry = this.viewTypeRegistry;
        AdapterItem item = (AdapterItem) ((ItemListAdapter) this).items.get(position);
        Objects.requireNonNull(viewTypeRegistry);
        Intrinsics.f(item, "item");
        // Looks up the factory for the holder's view type; the result is not used.
        viewTypeRegistry.getFactory(itemViewHolder.viewType);
        itemViewHolder.bind(item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.f(viewGroup, "parent");
        ViewTypeRegistry viewTypeRegistry = this.viewTypeRegistry;
        Objects.requireNonNull(viewTypeRegistry);
        ViewHolderFactory factory = viewTypeRegistry.getFactory(viewType);
        // attachToRoot is false because RecyclerView attaches holder views itself and rejects a
        // view that already has a parent; the parent is still passed so the layout params are
        // resolved against it.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(factory.layoutResId, viewGroup, false);
        Intrinsics.e(inflate, "inflater.inflate(layoutResId, parent, false)");
        return factory.createHolder(inflate);
    }
}
