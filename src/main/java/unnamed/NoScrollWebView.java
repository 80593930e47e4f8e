/*
 * WebView that blocks scrolling: overScrollBy reports no over-scroll, and scrollTo and
 * computeScroll do nothing, so these calls never change the content offset.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

public final class NoScrollWebView extends WebView {
    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        return false;
    }

    @Override
    public void scrollTo(int x, int y) {
    }

    @Override
    public void computeScroll() {
    }

    public NoScrollWebView(Context context) {
        super(context);
    }
}
