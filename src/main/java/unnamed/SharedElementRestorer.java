/*
 * Runnable that reapplies transition names to two parallel sets of views. For each index below
 * count, it names views[i] with names[i] and targetViews[i] with targetNames[i]. All four lists
 * must therefore hold at least count entries.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class SharedElementRestorer implements Runnable {
    public final int count;
    public final ArrayList names;
    public final ArrayList targetNames;
    public final ArrayList targetViews;
    public final ArrayList views;

    public SharedElementRestorer(int count, ArrayList views, ArrayList names, ArrayList targetViews, ArrayList targetNames) {
        this.count = count;
        this.views = views;
        this.names = names;
        this.targetViews = targetViews;
        this.targetNames = targetNames;
    }

    @Override
    public final void run() {
        // A count of zero does nothing. A list shorter than count throws IndexOutOfBoundsException
        // partway through, leaving the earlier names already applied.
        for (int i = 0; i < this.count; i++) {
            View view = (View) this.views.get(i);
            String name = (String) this.names.get(i);
            WeakHashMap<View, ViewInfo> weakHashMap = ViewCompatHelper.viewInfoMap;
            ViewCompatHelper.viewHelper.setTransitionName(view, name);
            ViewCompatHelper.viewHelper.setTransitionName((View) this.targetViews.get(i), (String) this.targetNames.get(i));
        }
    }
}
