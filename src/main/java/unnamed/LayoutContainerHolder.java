package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds one ConstraintLayout and hands it out as the root view of the binding.
 */
public final class LayoutContainerHolder implements ViewBindingContract {

    public final ConstraintLayout containerLayout;

    public LayoutContainerHolder(ConstraintLayout constraintLayout) {
        this.containerLayout = constraintLayout;
    }

    @Override
    public final View getView() {
        return this.containerLayout;
    }
}
