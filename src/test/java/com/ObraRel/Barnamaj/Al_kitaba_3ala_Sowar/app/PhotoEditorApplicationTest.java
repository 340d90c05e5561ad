/*
 * Checks PhotoEditorApplication as Robolectric builds it from the manifest. It confirms the app is
 * the running application, that its memory tier follows the memory class, and that its tracker is
 * made once and reused. It also checks the default accent color and filter, and that sendEvent
 * produces Google Analytics event hits. The tier test runs onCreate again after each change to the
 * shadow's memory class.
 */
package com.ObraRel.Barnamaj.Al_kitaba_3ala_Sowar.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.graphics.Color;

import com.google.android.gms.analytics.GoogleAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhotoEditorApplicationTest {

    @Test
    public void startCreatesTheAppFromTheManifest() {
        PhotoEditorApplication app = PhotoEditorApplication.getInstance();
        assertSame(RuntimeEnvironment.getApplication(), app);
        assertEquals(app.memoryClass <= 32, PhotoEditorApplication.isLowMemory());
        assertEquals(app.memoryClass >= 64, PhotoEditorApplication.isHighMemory());
        assertNotNull(app.getTracker());
        // Two calls give the same object, so the tracker is made once and cached.
        assertSame(app.getTracker(), app.getTracker());
        assertEquals(Color.RED, app.getAccentColor());
        assertEquals(0, app.getSelectedFilter());
    }

    @Test
    public void sendEventSendsOneHitThroughTheAppTracker() throws InterruptedException {
        PhotoEditorApplication app = PhotoEditorApplication.getInstance();
        // In a dry run Google Analytics logs each hit instead of sending it.
        GoogleAnalytics.getInstance(app).setDryRun(true);
        app.sendEvent("Editor", "Save", "photo.jpg");
        app.sendEvent("Filter", "Apply", "sepia");

        List<String> hits = new ArrayList<>();
        // Hits are sent off the test thread, so this rereads the whole log every 100 ms for up to
        // 100 rounds, about 10 seconds. Clearing first keeps hits from earlier rounds from being
        // counted twice.
        for (int wait = 0; hits.size() < 2 && wait < 100; wait++) {
            Thread.sleep(100);
            hits.clear();
            for (LogItem item : ShadowLog.getLogsForTag("GAv4")) {
                if (item.msg.contains("Would have sent hit")) {
                    hits.add(item.msg);
                }
            }
        }
        assertEquals(2, hits.size());
        // ea, ec and el are the Measurement Protocol's event action, category and label, and the
        // hits appear in the order they were sent.
        assertTrue(hits.get(0).contains("ea=Save, ec=Editor, el=photo.jpg"));
        assertTrue(hits.get(1).contains("ea=Apply, ec=Filter, el=sepia"));
        assertTrue(hits.get(1).contains("t=event"));
    }

    @Test
    public void memoryTierFollowsTheMemoryClassAt32And64() {
        PhotoEditorApplication app = PhotoEditorApplication.getInstance();
        // 32 and 64 are the edges: 32 is low, 33 and 63 are in neither tier, and 64 is high.
        int[] memoryClasses = {32, 33, 63, 64};
        boolean[] low = {true, false, false, false};
        boolean[] high = {false, false, false, true};
        for (int i = 0; i < memoryClasses.length; i++) {
            shadowOf(app.getSystemService(ActivityManager.class)).setMemoryClass(memoryClasses[i]);
            // The tier is set in onCreate, so onCreate is rerun to read each new memory class.
            app.onCreate();
            assertEquals("low at " + memoryClasses[i], low[i], PhotoEditorApplication.isLowMemory());
            assertEquals("high at " + memoryClasses[i], high[i], PhotoEditorApplication.isHighMemory());
        }
    }
}
