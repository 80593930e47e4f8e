package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The error label under the nickname field of profile_fragment (profile_input_error_label).
 */
public final class ProfileErrorLabelBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView descriptionText;

    public ProfileErrorLabelBinding(ConstraintLayout root, TextView descriptionText) {
        this.root = root;
        this.descriptionText = descriptionText;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }
}
