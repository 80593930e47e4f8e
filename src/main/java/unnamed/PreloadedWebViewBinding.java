package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.bot.R;
import com.api.bot.common.resources.CenteredToolbar;

/**
 * Binding for preloaded_web_view: a toolbar with a reload button, the holder a provider puts its
 * WebView into, and the loading holder over them.
 */
public final class PreloadedWebViewBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout root;
    public final FrameLayout preloadedCommonLoadingViewHolder;
    public final ImageButton preloadedCommonReloadButton;
    public final FrameLayout preloadedCommonViewHolder;
    public final CenteredToolbar preloadedCommonWebViewToolbar;

    public PreloadedWebViewBinding(FrameLayout rootView, FrameLayout preloadedCommonLoadingViewHolder, ImageButton preloadedCommonReloadButton, FrameLayout preloadedCommonViewHolder, CenteredToolbar preloadedCommonWebViewToolbar) {
        this.rootView = rootView;
        this.root = rootView;
        this.preloadedCommonLoadingViewHolder = preloadedCommonLoadingViewHolder;
        this.preloadedCommonReloadButton = preloadedCommonReloadButton;
        this.preloadedCommonViewHolder = preloadedCommonViewHolder;
        this.preloadedCommonWebViewToolbar = preloadedCommonWebViewToolbar;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static PreloadedWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static PreloadedWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.preloaded_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PreloadedWebViewBinding bind(View rootView) {
        int id = R.id.preloaded_common_loading_view_holder;
        FrameLayout loadingViewHolder = ViewBindings.findChildViewById(rootView, id);
        if (loadingViewHolder != null) {
            id = R.id.preloaded_common_reload_button;
            ImageButton reloadButton = ViewBindings.findChildViewById(rootView, id);
            if (reloadButton != null) {
                id = R.id.preloaded_common_view_holder;
                FrameLayout viewHolder = ViewBindings.findChildViewById(rootView, id);
                if (viewHolder != null) {
                    id = R.id.preloaded_common_web_view_toolbar;
                    CenteredToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        return new PreloadedWebViewBinding((FrameLayout) rootView, loadingViewHolder, reloadButton, viewHolder, toolbar);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
