/*
 * A view binding whose root is the single ConstraintLayout it was created with.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutContainerHolder implements ViewBinding {

    public final ConstraintLayout containerLayout;

    public LayoutContainerHolder(ConstraintLayout constraintLayout) {
        this.containerLayout = constraintLayout;
    }

    @Override
    public final View getRoot() {
        return this.containerLayout;
    }
}
