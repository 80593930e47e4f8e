/*
 * Holds a ConstraintLayout root together with its ButtonsBinding. getView returns the root, so the
 * root is the view this provider hands out.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A {@link ViewProvider} implementation.
 */
public final class LayoutBinding implements ViewProvider {

    public final ConstraintLayout root;
    public final ButtonsBinding binding;

    public LayoutBinding(ConstraintLayout root, ButtonsBinding viewBinding) {
        this.root = root;
        this.binding = viewBinding;
    }

    @Override
    public final View getView() {
        return this.root;
    }
}
