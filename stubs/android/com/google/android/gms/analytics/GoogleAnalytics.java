// Stand-in for com.google.android.gms.analytics.GoogleAnalytics of Google Analytics, which no registry serves.
package com.google.android.gms.analytics;

import android.content.Context;

/**
 * Makes trackers; their hits go to the log.
 */
public class GoogleAnalytics {
    private GoogleAnalytics() {
    }

    public static GoogleAnalytics getInstance(Context context) {
        return new GoogleAnalytics();
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
