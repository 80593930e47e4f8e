/*
 * View binding holding a constraint layout root with an action button and a spinner loading
 * indicator. getView returns the root, so the whole layout is attached as one view.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;

public final class LoadingButtonBinding implements ViewProvider {
    public final MaterialButton actionButton;
    public final SpinKitView loadingIndicator;
    public final ConstraintLayout rootView;

    public LoadingButtonBinding(ConstraintLayout rootView, MaterialButton actionButton, SpinKitView loadingIndicator) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.loadingIndicator = loadingIndicator;
    }

    @Override
    public final View getView() {
        return this.rootView;
    }
}
