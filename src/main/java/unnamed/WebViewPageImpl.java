/*
 * Shows a shared WebView inside an inflated page layout. createView inflates the binding and asks
 * the WithdrawWebView provider to attach its WebView to the holder frame. The toolbar, reload
 * button and loading view are read from that binding. destroy asks the provider to clear the
 * holder and drops the binding, so those accessors work only between createView and destroy.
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

public final class WebViewPageImpl implements WebViewPage {
    public final WithdrawWebView provider;
    /**
     * Null before createView and after destroy; each accessor fails with checkNotNull when it is
     * null.
     */
    public PreloadedWebViewBinding binding;
    /**
     * Set by createView and kept after destroy, because only the binding is cleared.
     */
    public WebView webView;

    public WebViewPageImpl(WithdrawWebView provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        this.provider = provider;
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        PreloadedWebViewBinding binding = PreloadedWebViewBinding.inflate(inflater, parent);
        this.binding = binding;

        FrameLayout viewHolder = binding.preloadedCommonViewHolder;
        Intrinsics.checkNotNullExpressionValue(viewHolder, "binding.preloadedCommonViewHolder");
        // The provider owns the WebView and puts it into this holder; the page keeps only a
        // reference.
        this.webView = this.provider.attachWebView(viewHolder);

        PreloadedWebViewBinding current = this.binding;
        Intrinsics.checkNotNull(current);
        FrameLayout root = current.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final Toolbar getToolbar() {
        PreloadedWebViewBinding current = this.binding;
        Intrinsics.checkNotNull(current);
        CenteredToolbar toolbar = current.preloadedCommonWebViewToolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.preloadedCommonWebViewToolbar");
        return toolbar;
    }

    @Override
    public final View getReloadButton() {
        PreloadedWebViewBinding current = this.binding;
        Intrinsics.checkNotNull(current);
        ImageButton reloadButton = current.preloadedCommonReloadButton;
        Intrinsics.checkNotNullExpressionValue(reloadButton, "binding.preloadedCommonReloadButton");
        return reloadButton;
    }

    @Override
    public final void destroy() {
        WithdrawWebView provider = this.provider;

        PreloadedWebViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        FrameLayout viewHolder = binding.preloadedCommonViewHolder;
        Intrinsics.checkNotNullExpressionValue(viewHolder, "binding.preloadedCommonViewHolder");
        // The holder is cleared through the provider before the binding is dropped, because the
        // binding is the only path to the holder.
        provider.clearContainer(viewHolder);

        this.binding = null;
    }

    @Override
    public final WebView getWebView() {
        WebView webView = this.webView;
        if (webView != null) {
            return webView;
        }
        // Called before createView, this throws the uninitialized-property exception.
        Intrinsics.throwUninitializedPropertyAccessException("webView");
        throw null;
    }

    @Override
    public final FrameLayout getLoadingView() {
        PreloadedWebViewBinding current = this.binding;
        Intrinsics.checkNotNull(current);
        FrameLayout loadingView = current.preloadedCommonLoadingViewHolder;
        Intrinsics.checkNotNullExpressionValue(loadingView, "binding.preloadedCommonLoadingViewHolder");
        return loadingView;
    }

    @Override
    public final void onAttach(Context context) {
    }
}
