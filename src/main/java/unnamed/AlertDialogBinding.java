package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Binding for fragment_default_dialog (bound by hand in AlertDialogFragment.bindViews).
 */
public final class AlertDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button activeBtn;
    public final FrameLayout activeBtnLayout;
    public final TextView disclaimer;
    public final View disclaimerSeparator;
    public final ImageView icon;
    public final ConstraintLayout mainContainer;
    public final Button passiveBtn;
    public final SpinKitView progressCircular;
    public final Space spacer;
    public final TextView subtitle;
    public final TextView title;

    public AlertDialogBinding(ConstraintLayout rootView, Button activeBtn, FrameLayout activeBtnLayout, TextView disclaimer, View disclaimerSeparator, ImageView icon, ConstraintLayout mainContainer, Button passiveBtn, SpinKitView progressCircular, Space spacer, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.activeBtn = activeBtn;
        this.activeBtnLayout = activeBtnLayout;
        this.disclaimer = disclaimer;
        this.disclaimerSeparator = disclaimerSeparator;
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
        return this.rootView;
    }
}
