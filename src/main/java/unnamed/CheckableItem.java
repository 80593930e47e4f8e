package unnamed;

import android.widget.Checkable;

/**
 * Defines an item with a checked state, that can be identified by the id returned by {@link #getId}.
 */
public interface CheckableItem<T extends CheckableItem<T>> extends Checkable {

    int getId();

    /**
     * The listener is typed to T so callbacks receive the concrete item type.
     */
    void setInternalOnCheckedChangeListener(OnCheckedChangeListener<T> listener);

    interface OnCheckedChangeListener<C> {}
}
