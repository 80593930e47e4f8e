package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for unlock_indicators_bottom_sheet (BigPictureViewHolder); UnlockIndicatorsInflater checks its views.
 */
public final class UnlockIndicatorsBottomSheetBinding implements ViewBinding, ViewProvider {
    public final ConstraintLayout rootView;
    public final MaterialButton button;
    public final TextView description;
    public final ImageView image;
    public final TextView title;

    public UnlockIndicatorsBottomSheetBinding(ConstraintLayout rootView, MaterialButton button, TextView description, ImageView image, TextView title) {
        this.rootView = rootView;
        this.button = button;
        this.description = description;
        this.image = image;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @Override
    public View getView() {
        return this.rootView;
    }

    public static UnlockIndicatorsBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (UnlockIndicatorsBottomSheetBinding) UnlockIndicatorsInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
