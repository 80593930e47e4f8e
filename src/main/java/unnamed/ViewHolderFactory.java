package unnamed;

import android.view.View;

/**
 * Keeps the minimum width and height given at construction; subclasses create holders from views.
 */
public abstract class ViewHolderFactory<T> {
    public final int minWidth;
    public final int minHeight;

    public ViewHolderFactory(int i, int i2) {
        this.minWidth = i;
        this.minHeight = i2;
    }

    public abstract ItemHolder<T> createHolder(View view);
}
