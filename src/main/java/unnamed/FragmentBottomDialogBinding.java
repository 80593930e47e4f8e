package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_bottom_dialog (made by BottomDialogBindingInflater).
 */
public final class FragmentBottomDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button activeBtn;
    public final TextView additionalInfoSubtitle;
    public final TextView additionalInfoTitle;
    public final ImageView icon;
    public final Button passiveBtn;
    public final TextView subtitle;
    public final TextView title;

    public FragmentBottomDialogBinding(ConstraintLayout rootView, Button activeBtn, TextView additionalInfoSubtitle, TextView additionalInfoTitle, ImageView icon, Button passiveBtn, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.activeBtn = activeBtn;
        this.additionalInfoSubtitle = additionalInfoSubtitle;
        this.additionalInfoTitle = additionalInfoTitle;
        this.icon = icon;
        this.passiveBtn = passiveBtn;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentBottomDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return (FragmentBottomDialogBinding) BottomDialogBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
