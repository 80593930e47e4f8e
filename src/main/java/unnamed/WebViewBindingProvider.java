package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

/**
 * The view of a web-view screen (BaseWebViewFragment): it inflates the layout that holds the
 * WebView, its loading views and, where there is one, a reload button.
 */
public interface WebViewBindingProvider extends ViewContract {

    /** The WebView the screen loads its page into; valid while the view exists. */
    WebView provideWebView();

    /** The view shown while a page loads. */
    View provideLoadingView();

    /** The container of the loading view; the loading view itself unless a layout has both. */
    default View provideLoadingContainer() {
        return provideLoadingView();
    }

    /** The view that reloads the page when clicked, or null when the layout has none. */
    default View provideRetryContainer() {
        return null;
    }

    /** Stops what the WebView is loading, before the screen configures it and loads again. */
    default void reset(Context context) {
        provideWebView().stopLoading();
    }

    default void onAttach(Context context) {
    }
}
