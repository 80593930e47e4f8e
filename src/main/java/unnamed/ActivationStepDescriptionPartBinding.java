package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of activation_step_description_part, found by StepDescriptionBindingInflater: the current
 * activation step's illustration, title and description.
 */
public final class ActivationStepDescriptionPartBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView activationStepDescriptionDescription;
    public final ImageView activationStepDescriptionIllustration;
    public final TextView activationStepDescriptionTitle;

    public ActivationStepDescriptionPartBinding(LinearLayout root, TextView description, ImageView illustration, TextView title) {
        this.root = root;
        this.activationStepDescriptionDescription = description;
        this.activationStepDescriptionIllustration = illustration;
        this.activationStepDescriptionTitle = title;
    }

    @Override
    public final LinearLayout getRoot() {
        return root;
    }

    public static ActivationStepDescriptionPartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return StepDescriptionBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
