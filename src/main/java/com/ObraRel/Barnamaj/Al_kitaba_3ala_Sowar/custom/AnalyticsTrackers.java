package com.ObraRel.Barnamaj.Al_kitaba_3ala_Sowar.custom;

import android.content.Context;

import com.google.android.gms.analytics.g;

import java.util.EnumMap;
import java.util.Map;

/**
 * Keeps one tracker for each id, made the first time it is asked for.
 */
public final class AnalyticsTrackers {

    public enum AnalyticsTrackerId {
        APP
    }

    private static AnalyticsTrackers sInstance;

    private final Map<AnalyticsTrackerId, g> mTrackers = new EnumMap<>(AnalyticsTrackerId.class);

    /**
     * Each call starts a new set of trackers, as the application calls this once from onCreate.
     */
    public static synchronized void initialize(Context context) {
        sInstance = new AnalyticsTrackers();
    }

    public static synchronized AnalyticsTrackers getInstance() {
        return sInstance;
    }

    public synchronized g getTracker(AnalyticsTrackerId id) {
        g tracker = mTrackers.get(id);
        if (tracker == null) {
            tracker = new g();
            mTrackers.put(id, tracker);
        }
        return tracker;
    }
}
