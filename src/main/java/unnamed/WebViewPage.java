package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

/**
 * A web page screen's view (preloaded_web_view): a toolbar, a reload button, a loading view and the
 * WebView, which a preloading provider may own. The implementations name their release step
 * release, releaseView or destroy; destroyView reaches whichever one they implement.
 */
public interface WebViewPage extends WebViewBindingProvider {

    WebView getWebView();

    Toolbar getToolbar();

    View getReloadButton();

    FrameLayout getLoadingView();

    default void attach(Context context) {
        onAttach(context);
    }

    default void release() {
        releaseView();
    }

    default void releaseView() {
        destroy();
    }

    default void destroy() {
    }

    @Override
    default void destroyView() {
        release();
    }

    @Override
    default WebView provideWebView() {
        return getWebView();
    }

    @Override
    default View provideLoadingView() {
        return getLoadingView();
    }

    @Override
    default View provideRetryContainer() {
        return getReloadButton();
    }
}
