package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_motivation_v4_page: a motivation page's text and picture.
 */
public final class FragmentMotivationV4PageBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final TextView motivationV4PageDescription;
    public final ImageView motivationV4PageImage;

    public FragmentMotivationV4PageBinding(ConstraintLayout rootLayout, TextView motivationV4PageDescription, ImageView motivationV4PageImage) {
        this.rootLayout = rootLayout;
        this.motivationV4PageDescription = motivationV4PageDescription;
        this.motivationV4PageImage = motivationV4PageImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static FragmentMotivationV4PageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentMotivationV4PageBinding) MotivationV4PageInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
