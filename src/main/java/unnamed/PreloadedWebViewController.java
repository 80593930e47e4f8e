package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.api.bot.common.resources.CenteredToolbar;

/**
 * Shows a WebView owned by the provider, not created here. The binding exists only from createView
 * until release, and every getter below depends on it.
 */
public final class PreloadedWebViewController implements WebViewPage {
    public final PreloadedWebViewProvider provider;

    public PreloadedWebViewBinding binding;

    public WebView webView;

    public PreloadedWebViewController(PreloadedWebViewProvider provider) {
        Intrinsics.f(provider, "provider");

        this.provider = provider;
    }

    @Override
    public void onAttach(Context context) {
    }

    @Override
    public WebView getWebView() {
        // This only returns once createView has stored a view. Otherwise it ends in the trailing
        // throw null, which raises NullPointerException if the preceding call returns.
        WebView webView = this.webView;

        if (webView != null) {
            return webView;
        }

        Intrinsics.o("webView");
        throw null;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.f(inflater, "inflater");

        PreloadedWebViewBinding binding = PreloadedWebViewBinding.inflate(inflater, container);
        this.binding = binding;

        FrameLayout viewHolder = binding.preloadedCommonViewHolder;
        Intrinsics.e(viewHolder, "binding.preloadedCommonViewHolder");
        // The provider places its WebView inside this holder. release hands the same holder back
        // to clearContainer.
        WebView webView = this.provider.attachWebView(viewHolder);
        this.webView = webView;

        Intrinsics.c(this.binding);
        FrameLayout root = this.binding.root;
        Intrinsics.e(root, "binding.root");

        return root;
    }

    @Override
    public Toolbar getToolbar() {
        PreloadedWebViewBinding binding = this.binding;
        Intrinsics.c(binding);

        CenteredToolbar toolbar = binding.preloadedCommonWebViewToolbar;
        Intrinsics.e(toolbar, "binding.preloadedCommonWebViewToolbar");

        return toolbar;
    }

    @Override
    public View getReloadButton() {
        PreloadedWebViewBinding binding = this.binding;
        Intrinsics.c(binding);

        ImageButton imageButton = binding.preloadedCommonReloadButton;
        Intrinsics.e(imageButton, "binding.preloadedCommonReloadButton");

        return imageButton;
    }

    @Override
    public void release() {
        // The holder is reached through the binding, so the container is cleared before the
        // binding is dropped. After this, the getters must not run until createView is called
        // again. The webView field keeps its last value.
        PreloadedWebViewProvider provider = this.provider;
        PreloadedWebViewBinding binding = this.binding;
        Intrinsics.c(binding);
        FrameLayout frameLayout = binding.preloadedCommonViewHolder;
        Intrinsics.e(frameLayout, "binding.preloadedCommonViewHolder");

        provider.clearContainer(frameLayout);
        this.binding = null;
    }

    @Override
    public FrameLayout getLoadingView() {
        PreloadedWebViewBinding binding = this.binding;
        Intrinsics.c(binding);

        FrameLayout frameLayout = binding.preloadedCommonLoadingViewHolder;
        Intrinsics.e(frameLayout, "binding.preloadedCommonLoadingViewHolder");

        return frameLayout;
    }
}
