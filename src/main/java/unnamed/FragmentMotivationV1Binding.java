package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_motivation_v1: the title and the continue and create account buttons.
 */
public final class FragmentMotivationV1Binding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton motivationContinueButton;
    public final MaterialButton motivationCreateAccButton;
    public final TextView motivationTitle;

    public FragmentMotivationV1Binding(ConstraintLayout rootView, MaterialButton motivationContinueButton,
            MaterialButton motivationCreateAccButton, TextView motivationTitle) {
        this.rootView = rootView;
        this.motivationContinueButton = motivationContinueButton;
        this.motivationCreateAccButton = motivationCreateAccButton;
        this.motivationTitle = motivationTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentMotivationV1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentMotivationV1Binding) MotivationBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
