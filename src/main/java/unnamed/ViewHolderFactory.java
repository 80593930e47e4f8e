package unnamed;

import android.view.View;


/**
 * Keeps the view type and the row layout given at construction; subclasses create holders from views.
 */
public abstract class ViewHolderFactory<T> {
    public final int viewType;
    public final int layoutId;

    public ViewHolderFactory(int i, int i2) {
        this.viewType = i;
        this.layoutId = i2;
    }

    public abstract ItemHolder<T> createHolder(View view);
}
