/*
 * Holds scroll state for a NestedScrollView. Once a coroutine scope has been attached, it launches
 * the scroll-unlock routine through UnlockScrollAfterDelayContinuationKt.
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

import kotlinx.coroutines.CoroutineScope;

public final class ScrollTracker {
    public boolean legacyScroll;
    public CoroutineScope coroutineScope;

    public final void attachScrollListener(CoroutineScope coroutineScope, NestedScrollView scrollView) {
        this.coroutineScope = coroutineScope;
        scrollView.setOnScrollChangeListener(new ScrollTrackerListener(this));
    }

    public final void initScrollState() {
        // On API level 27 or lower, legacyScroll is set to true; nothing here sets it back to
        // false.
        boolean z = Build.VERSION.SDK_INT <= 27;
        if (z) {
            this.legacyScroll = true;
        }
        CoroutineScope coroutineScope = this.coroutineScope;
        // Without a prior attachScrollListener call the scope is null, and no unlock is launched.
        if (coroutineScope != null) {
            UnlockScrollAfterDelayContinuationKt.launchUnlockScroll(coroutineScope, this);
        }
    }
}
