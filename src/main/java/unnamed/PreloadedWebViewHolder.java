/*
 * Shows a WebView that a shared provider supplies, placed inside an inflated layout that also has
 * a toolbar, a reload button and a loading holder. createView inflates and stores the binding,
 * then asks the provider to attach its WebView into the holder frame. The toolbar, reload-button
 * and loading-view accessors read their views from that binding. releaseView has the provider
 * clear the holder frame and then drops the binding. The binding-based accessors therefore work
 * only between createView and releaseView, while the stored WebView reference stays set after
 * release.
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

public final class PreloadedWebViewHolder implements WebViewPage {
    /**
     * The shared source of the WebView; it both attaches the view into a container and clears it
     * again.
     */
    public final DepositWebViewBase provider;
    /**
     * Set by createView and nulled by releaseView; each accessor that reads it fails with an
     * exception while it is null.
     */
    public PreloadedWebViewBinding binding;
    public WebView webView;

    public PreloadedWebViewHolder(DepositWebViewBase provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        this.provider = provider;
    }

    @Override
    public void attach(Context context) {
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        PreloadedWebViewBinding binding = PreloadedWebViewBinding.inflate(inflater, container);
        this.binding = binding;
        PreloadedWebViewProvider provider = this.provider;
        FrameLayout frameLayout = binding.preloadedCommonViewHolder;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.preloadedCommonViewHolder");
        // The provider places its WebView into the holder frame, and the returned view is kept for
        // getWebView.
        this.webView = provider.attachWebView(frameLayout);
        PreloadedWebViewBinding preloadedWebViewBinding = this.binding;
        Intrinsics.checkNotNull(preloadedWebViewBinding);
        FrameLayout root = preloadedWebViewBinding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public WebView getWebView() {
        WebView webView2 = this.webView;
        if (webView2 != null) {
            return webView2;
        }
        // Before createView has run, webView is unset, so this throws Kotlin's
        // uninitialized-property exception; the following throw null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("webView");
        throw null;
    }

    @Override
    public Toolbar getToolbar() {
        PreloadedWebViewBinding preloadedWebViewBinding = this.binding;
        // Throws if called before createView or after releaseView, because the binding is null
        // then.
        Intrinsics.checkNotNull(preloadedWebViewBinding);
        CenteredToolbar centeredToolbar = preloadedWebViewBinding.preloadedCommonWebViewToolbar;
        Intrinsics.checkNotNullExpressionValue(centeredToolbar, "binding.preloadedCommonWebViewToolbar");
        return centeredToolbar;
    }

    @Override
    public View getReloadButton() {
        PreloadedWebViewBinding preloadedWebViewBinding = this.binding;
        Intrinsics.checkNotNull(preloadedWebViewBinding);
        ImageButton imageButton = preloadedWebViewBinding.preloadedCommonReloadButton;
        Intrinsics.checkNotNullExpressionValue(imageButton, "binding.preloadedCommonReloadButton");
        return imageButton;
    }

    @Override
    public void releaseView() {
        DepositWebViewBase depositWebViewBase = this.provider;
        PreloadedWebViewBinding preloadedWebViewBinding = this.binding;
        Intrinsics.checkNotNull(preloadedWebViewBinding);
        FrameLayout frameLayout = preloadedWebViewBinding.preloadedCommonViewHolder;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.preloadedCommonViewHolder");
        // The frame is read from the binding before the binding is nulled, so the provider can
        // detach its WebView from it; reversing these steps would fail on the null check.
        depositWebViewBase.clearContainer(frameLayout);
        this.binding = null;
    }

    @Override
    public FrameLayout getLoadingView() {
        PreloadedWebViewBinding preloadedWebViewBinding = this.binding;
        Intrinsics.checkNotNull(preloadedWebViewBinding);
        FrameLayout frameLayout = preloadedWebViewBinding.preloadedCommonLoadingViewHolder;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.preloadedCommonLoadingViewHolder");
        return frameLayout;
    }
}
