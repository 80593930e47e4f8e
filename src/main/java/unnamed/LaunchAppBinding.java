package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_launch_app, found by LaunchAppViewBinder.
 */
public final class LaunchAppBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView progressInnerImage;
    public final LaunchAppInnerBinding progressLayout;
    public final TextView titleLaunchApp;

    public LaunchAppBinding(ConstraintLayout rootView, ImageView progressInnerImage, LaunchAppInnerBinding progressLayout, TextView titleLaunchApp) {
        this.rootView = rootView;
        this.progressInnerImage = progressInnerImage;
        this.progressLayout = progressLayout;
        this.titleLaunchApp = titleLaunchApp;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
