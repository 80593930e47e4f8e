/*
 * A web view page whose WebView comes from a PreloadedWebViewProvider instead of being built here.
 * createView inflates the layout, has the provider attach its WebView inside the view holder and
 * returns the root; the toolbar, reload button and loading view are then read from that binding.
 * release has the provider clear the holder and drops the binding, so those getters work only
 * between createView and release and throw otherwise.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.api.bot.common.resources.CenteredToolbar;

public final class PreloadedWebViewController implements WebViewPage {
    public final PreloadedWebViewProvider provider;

    public PreloadedWebViewBinding binding;

    /**
     * Set by createView and kept after release, so getWebView still returns it once the binding is
     * gone.
     */
    public WebView webView;

    public PreloadedWebViewController(PreloadedWebViewProvider provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");

        this.provider = provider;
    }

    @Override
    public void onAttach(Context context) {
    }

    @Override
    public WebView getWebView() {
        WebView webView = this.webView;

        if (webView != null) {
            return webView;
        }

        // Throws, naming the webView property, when createView has not run yet.
        Intrinsics.throwUninitializedPropertyAccessException("webView");
        throw null;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Each createView call replaces any earlier binding, and the provider attaches into the
        // new holder.
        PreloadedWebViewBinding binding = PreloadedWebViewBinding.inflate(inflater, container);
        this.binding = binding;

        FrameLayout viewHolder = binding.preloadedCommonViewHolder;
        Intrinsics.checkNotNullExpressionValue(viewHolder, "binding.preloadedCommonViewHolder");
        WebView webView = this.provider.attachWebView(viewHolder);
        this.webView = webView;

        Intrinsics.checkNotNull(this.binding);
        FrameLayout root = this.binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");

        return root;
    }

    @Override
    public Toolbar getToolbar() {
        PreloadedWebViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);

        CenteredToolbar toolbar = binding.preloadedCommonWebViewToolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.preloadedCommonWebViewToolbar");

        return toolbar;
    }

    @Override
    public View getReloadButton() {
        PreloadedWebViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);

        ImageButton imageButton = binding.preloadedCommonReloadButton;
        Intrinsics.checkNotNullExpressionValue(imageButton, "binding.preloadedCommonReloadButton");

        return imageButton;
    }

    @Override
    public void release() {
        PreloadedWebViewProvider provider = this.provider;
        PreloadedWebViewBinding binding = this.binding;
        // Needs the binding from createView; a second release without another createView fails
        // here because the binding was set to null.
        Intrinsics.checkNotNull(binding);
        FrameLayout frameLayout = binding.preloadedCommonViewHolder;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.preloadedCommonViewHolder");

        provider.clearContainer(frameLayout);
        this.binding = null;
    }

    @Override
    public FrameLayout getLoadingView() {
        PreloadedWebViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);

        FrameLayout frameLayout = binding.preloadedCommonLoadingViewHolder;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.preloadedCommonLoadingViewHolder");

        return frameLayout;
    }
}
