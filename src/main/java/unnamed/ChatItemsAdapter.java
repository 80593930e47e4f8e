package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat's message list: each entry is shown by the row factory of its view type.
 */
public final class ChatItemsAdapter extends RecyclerView.Adapter<ItemHolder<Object>> {
    public final List<ViewHolderFactory<?>> factories;
    public List<ItemBase<?>> items = new ArrayList<>();

    public ChatItemsAdapter(List<ViewHolderFactory<?>> factories) {
        this.factories = factories;
    }

    public final void submit(List<ItemBase<?>> newItems) {
        this.items = newItems;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).viewType;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public ItemHolder<Object> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        for (ViewHolderFactory<?> factory : factories) {
            if (factory.viewType == viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(factory.layoutId, parent, false);
                return (ItemHolder<Object>) factory.createHolder(view);
            }
        }
        throw new IllegalArgumentException("No row for view type " + viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder<Object> holder, int position) {
        holder.bind(items.get(position).data);
    }
}
