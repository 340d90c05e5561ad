/*
 * Application subclass that holds process-wide state for the app: a static self reference,
 * memory-class flags computed once at startup, and the selected filter and accent color shared
 * between screens. onCreate stores the instance, classifies device memory and initializes
 * AnalyticsTrackers; sendEvent and getTracker depend on that initialization having run first.
 */
package com.ObraRel.Barnamaj.Al_kitaba_3ala_Sowar.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;

import com.ObraRel.Barnamaj.Al_kitaba_3ala_Sowar.custom.AnalyticsTrackers;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class PhotoEditorApplication extends Application {

    /**
     * Set in onCreate, so getInstance() returns null if called before the application has been
     * created.
     */
    private static PhotoEditorApplication instance;

    public synchronized static PhotoEditorApplication getInstance() {
        return instance;
    }

    public static final String LOG_TAG = "PhotoEditorApplication";

    /**
     * True when the memory class is 32 MB or less
     */
    static boolean lowMemory = false;

    /**
     * True when the memory class is between 32 MB and 64 MB
     */
    static boolean midMemory = false;

    /**
     * True when the memory class is 64 MB or more
     */
    static boolean highMemory = false;

    /**
     * The memory class of the device in megabytes
     */
    int memoryClass;

    /**
     * The application context
     */
    static Context appContext;

    /**
     * Filter index and accent color live only in memory; nothing here saves them, so they reset to
     * 0 and red whenever the process starts.
     */
    private int selectedFilter = 0;

    private int accentColor = Color.RED;


    /**
     * Reads a flag set in onCreate; before that it is false.
     */
    public static boolean isHighMemory() {
        return highMemory;
    }

    public static boolean isLowMemory() {
        return lowMemory;
    }

    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
    }

    /**
     * Builds an event hit from the three strings and sends it through the APP tracker.
     */
    public void sendEvent(String category, String action, String label) {
        getTracker().send(new HitBuilders.EventBuilder()
                        .setCategory(category)
                .setAction(action)
                .setLabel(label).build());
    }

    public void setSelectedFilter(int selectedFilter) {
        this.selectedFilter = selectedFilter;
    }

    public int getAccentColor() {
        return accentColor;
    }

    public int getSelectedFilter() {
        return selectedFilter;
    }

    /**
     * Gets the default tracker for this application.
     * @return tracker
     */
    synchronized public Tracker getTracker() {

        return AnalyticsTrackers.getInstance().getTracker(AnalyticsTrackers.AnalyticsTrackerId.APP);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned before the rest of setup so code reached from here can already use
        // getInstance().
        instance = this;
        super.onCreate();
        appContext = getApplicationContext();

        ActivityManager activityManager = (ActivityManager) getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Memory class in megabytes splits devices into three bands: 32 sets lowMemory, 48 sets
        // midMemory, 64 sets highMemory.
        memoryClass = activityManager.getMemoryClass();
        lowMemory = activityManager.getMemoryClass() <= 32;
        if (activityManager.getMemoryClass() > 32
                && activityManager.getMemoryClass() < 64) {
            midMemory = true;
        }
        highMemory = activityManager.getMemoryClass() >= 64;

        // Must run before getInstance(); the next call creates the APP tracker eagerly and
        // discards the result.
        AnalyticsTrackers.initialize(this);
        AnalyticsTrackers.getInstance().getTracker(AnalyticsTrackers.AnalyticsTrackerId.APP);

    }


}
