// Stand-in for Google Analytics v4 (com.google.android.gms:play-services-analytics), which no registry
// here serves. Only the members GoogleAnalyticManager calls: one instance per process, and trackers
// configured from an XML resource such as R.xml.global_tracker.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private final Context context;

    private GoogleAnalytics(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics(context);
        }
        return instance;
    }

    /** A tracker whose settings (ga_trackingId...) come from the given XML resource. */
    public Tracker newTracker(int configResId) {
        return new Tracker(context, configResId);
    }
}
