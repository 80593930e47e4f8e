package unnamed;

import java.util.Objects;

/**
 * One entry of the chat's message list: the view type that shows it and its data.
 */
public class ItemBase<T> {
    public final int viewType;
    public final T data;

    public ItemBase(int viewType, T data) {
        this.viewType = viewType;
        this.data = data;
    }

    // For a subtype that carries no view type or data of its own (BaseItem).
    public ItemBase() {
        this(0, null);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemBase && ((ItemBase<?>) other).viewType == viewType && Objects.equals(((ItemBase<?>) other).data, data);
    }

    @Override
    public int hashCode() {
        return viewType * 31 + Objects.hashCode(data);
    }
}
