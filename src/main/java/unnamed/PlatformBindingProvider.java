package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * The platform screen's view (platform_fragment): the platform WebView and its loading holder.
 */
public interface PlatformBindingProvider extends WebViewHost {

    WebView getPlatformWebView();

    FrameLayout getLoadingViewHolder();

    /** A full-screen view the page asked for, or null. */
    View getCustomView();

    void onDestroyView();

    @Override
    default void destroyView() {
        onDestroyView();
    }

    @Override
    default WebView provideWebView() {
        return getPlatformWebView();
    }

    @Override
    default View provideLoadingView() {
        return getLoadingViewHolder();
    }
}
