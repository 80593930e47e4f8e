package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for platform_fragment: the root (also the platformContainer the platform's dialogs go
 * into), the loading holder and the platform WebView.
 */
public final class PlatformFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout loadingViewHolder;
    public final ConstraintLayout platformContainer;
    public final WebView platformWebView;

    public PlatformFragmentBinding(ConstraintLayout rootView, FrameLayout loadingViewHolder, ConstraintLayout platformContainer, WebView platformWebView) {
        this.rootView = rootView;
        this.loadingViewHolder = loadingViewHolder;
        this.platformContainer = platformContainer;
        this.platformWebView = platformWebView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
