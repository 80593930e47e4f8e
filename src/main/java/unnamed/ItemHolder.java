package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the chat's message list; bind shows one item's data in it.
 */
public abstract class ItemHolder<T> extends RecyclerView.ViewHolder {
    public ItemHolder(View itemView) {
        super(itemView);
    }

    public final Context getContext() {
        return itemView.getContext();
    }

    public void bind(T item) {
    }
}
