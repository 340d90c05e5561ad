/*
 * Hands out Google Analytics trackers from one process-wide instance. The app calls initialize
 * once, and getInstance then returns that instance. getTracker builds a tracker for an id on its
 * first request and returns that same tracker afterwards. All three methods are synchronized, so
 * concurrent callers share one map and get one tracker per id.
 */
package com.ObraRel.Barnamaj.Al_kitaba_3ala_Sowar.custom;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.EnumMap;
import java.util.Map;

/**
 * Keeps one Google Analytics tracker for each id, made the first time it is asked for.
 */
public final class AnalyticsTrackers {

    public enum AnalyticsTrackerId {
        APP
    }

    /**
     * The Google Analytics property that the app's hits go to; a placeholder for the app's own.
     */
    private static final String APP_TRACKING_ID = "UA-00000000-1";

    /**
     * Null until initialize runs, so getInstance returns null before the first call.
     */
    private static AnalyticsTrackers sInstance;

    private final Map<AnalyticsTrackerId, Tracker> mTrackers = new EnumMap<>(AnalyticsTrackerId.class);

    private final Context mContext;

    private AnalyticsTrackers(Context context) {
        // Keeps the application context rather than the one passed in, so an Activity given here
        // is not held for the life of the instance.
        mContext = context.getApplicationContext();
    }

    /**
     * Each call starts a new set of trackers, as the application calls this once from onCreate.
     */
    public static synchronized void initialize(Context context) {
        sInstance = new AnalyticsTrackers(context);
    }

    public static synchronized AnalyticsTrackers getInstance() {
        return sInstance;
    }

    public synchronized Tracker getTracker(AnalyticsTrackerId id) {
        Tracker tracker = mTrackers.get(id);
        if (tracker == null) {
            // Every id is given a tracker for the same APP_TRACKING_ID property.
            tracker = GoogleAnalytics.getInstance(mContext).newTracker(APP_TRACKING_ID);
            mTrackers.put(id, tracker);
        }
        return tracker;
    }
}
