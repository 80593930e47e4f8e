package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for select_have_account_fragment: the two animated images, the title and the register
 * and sign-in buttons.
 */
public final class SelectHaveAccountFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView innerImage;
    public final ImageView outerImage;
    public final MaterialButton registerButton;
    public final MaterialButton signInButton;
    public final TextView titleText;

    public SelectHaveAccountFragmentBinding(ConstraintLayout rootView, ImageView innerImage, ImageView outerImage,
            MaterialButton registerButton, MaterialButton signInButton, TextView titleText) {
        this.rootView = rootView;
        this.innerImage = innerImage;
        this.outerImage = outerImage;
        this.registerButton = registerButton;
        this.signInButton = signInButton;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SelectHaveAccountFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (SelectHaveAccountFragmentBinding) SelectHaveAccountInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
