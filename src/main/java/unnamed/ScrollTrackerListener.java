package unnamed;

import androidx.core.widget.NestedScrollView;

/**
 * Keeps the robot screen's scroll position while its tracker holds the legacy flag: on SDK 27 and
 * below the scroll view jumps when the screen's parts are released, so each change made while the
 * flag is set is undone; other changes pass.
 */
public final class ScrollTrackerListener implements NestedScrollView.OnScrollChangeListener {
    public final ScrollTracker tracker;
    /** Set while this listener puts the position back, so that change is not undone in turn. */
    private boolean restoring;

    public ScrollTrackerListener(ScrollTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (tracker.legacyScroll && !restoring) {
            restoring = true;
            v.scrollTo(oldScrollX, oldScrollY);
            restoring = false;
        }
    }
}
