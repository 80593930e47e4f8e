package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A binding of a ConstraintLayout and three of its views, shared by layouts of that shape; kind
 * tells which one (2: the progress ring of fragment_launch_app, with its background image and the
 * ProgressBar progress_circular).
 */
public final class LaunchAppInnerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Object background;
    public final View progressCircular;
    public final View container;
    public final int kind;

    public LaunchAppInnerBinding(ConstraintLayout rootView, Object background, View progressCircular, View container, int kind) {
        this.rootView = rootView;
        this.background = background;
        this.progressCircular = progressCircular;
        this.container = container;
        this.kind = kind;
    }

    /**
     * The progress ring of the launch screen (kind 2).
     */
    public final ProgressBar getProgressBar() {
        return (ProgressBar) progressCircular;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
