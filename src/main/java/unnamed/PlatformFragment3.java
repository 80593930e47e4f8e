/*
 * Provides the views for a platform web screen. createView inflates the layout and builds a
 * binding from it. The loading-holder and web-view getters read from that binding, and
 * onDestroyView drops it. The getters therefore work only between createView and onDestroyView;
 * outside that window the null check throws. No custom view is offered and attaching does nothing.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvatra.bot.R;
import com.github.ybq.android.spinkit.SpinKitView;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class PlatformFragment3 implements PlatformBindingProvider {
    public PlatformFragmentBinding binding;

    @Override // unnamed.WebViewHost
    public final void onAttach(Context context) {
    }

    @Override // unnamed.WebViewHost
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the inflated root is returned without being added to the
        // container.
        View inflate = inflater.inflate(R.layout.platform_fragment, container, false);
        // i tracks the ID currently being looked up, so the exception below names the first view
        // that is missing.
        int i = R.id.hexagon_loading;
        SpinKitView spinKitView = (SpinKitView) ViewBindings.findChildViewById(inflate, R.id.hexagon_loading);
        if (spinKitView != null) {
            i = R.id.loading_view_holder;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.loading_view_holder);
            if (frameLayout != null) {
                // The inflated root is itself the ConstraintLayout, which is why it is passed to
                // the binding twice.
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                WebView webView = (WebView) ViewBindings.findChildViewById(inflate, R.id.platform_web_view);
                if (webView != null) {
                    this.binding = new PlatformFragmentBinding(constraintLayout, frameLayout, constraintLayout, webView);
                    return binding.getRoot();
                }
                i = R.id.platform_web_view;
            }
        }
        // Reached when any of the three child views is absent; the message gives the resource name
        // of the missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        this.binding = null;
    }

    @Override
    public final FrameLayout getLoadingViewHolder() {
        PlatformFragmentBinding bindingProvider = this.binding;
        // Throws if called before createView or after onDestroyView, because the binding is null
        // then.
        Intrinsics.checkNotNull(bindingProvider);
        FrameLayout loadingViewHolder = (FrameLayout) bindingProvider.loadingViewHolder;
        Intrinsics.checkNotNullExpressionValue(loadingViewHolder, "bindingProvider.loadingViewHolder");
        return loadingViewHolder;
    }

    @Override
    public final View getCustomView() {
        // Null means this provider supplies no custom view.
        return null;
    }

    @Override
    public final WebView getPlatformWebView() {
        PlatformFragmentBinding bindingProvider = this.binding;
        Intrinsics.checkNotNull(bindingProvider);
        WebView platformWebView = (WebView) bindingProvider.platformWebView;
        Intrinsics.checkNotNullExpressionValue(platformWebView, "bindingProvider.platformWebView");
        return platformWebView;
    }
}
