package unnamed;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Binding for fragment_centred_dialog (bound by hand in CenteredDialogFragment).
 */
public final class FragmentCenteredDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button activeBtn;
    public final FrameLayout activeBtnLayout;
    public final ImageView icon;
    public final ConstraintLayout mainContainer;
    public final Button passiveBtn;
    public final SpinKitView progressCircular;
    public final Space spacer;
    public final TextView subtitle;
    public final TextView title;

    public FragmentCenteredDialogBinding(ConstraintLayout root, Button activeBtn, FrameLayout activeBtnLayout, ImageView icon, ConstraintLayout mainContainer, Button passiveBtn, SpinKitView progressCircular, Space spacer, TextView subtitle, TextView title) {
        this.root = root;
        this.activeBtn = activeBtn;
        this.activeBtnLayout = activeBtnLayout;
        this.icon = icon;
        this.mainContainer = mainContainer;
        this.passiveBtn = passiveBtn;
        this.progressCircular = progressCircular;
        this.spacer = spacer;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
