package com.ObraRel.Barnamaj.Al_kitaba_3ala_Sowar.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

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
        assertSame(app.getTracker(), app.getTracker());
        assertEquals(Color.RED, app.getAccentColor());
        assertEquals(0, app.getSelectedFilter());
    }

    @Test
    public void sendEventSendsOneHitThroughTheAppTracker() {
        PhotoEditorApplication app = PhotoEditorApplication.getInstance();
        app.sendEvent("Editor", "Save", "photo.jpg");
        app.sendEvent("Filter", "Apply", "sepia");

        List<LogItem> hits = ShadowLog.getLogsForTag("Analytics");
        assertEquals(2, hits.size());
        assertTrue(hits.get(0).msg.contains("category=Editor, action=Save, label=photo.jpg"));
        assertTrue(hits.get(1).msg.contains("category=Filter, action=Apply, label=sepia"));
    }

    @Test
    public void memoryTierFollowsTheMemoryClassAt32And64() {
        PhotoEditorApplication app = PhotoEditorApplication.getInstance();
        int[] memoryClasses = {32, 33, 63, 64};
        boolean[] low = {true, false, false, false};
        boolean[] high = {false, false, false, true};
        for (int i = 0; i < memoryClasses.length; i++) {
            shadowOf(app.getSystemService(ActivityManager.class)).setMemoryClass(memoryClasses[i]);
            app.onCreate();
            assertEquals("low at " + memoryClasses[i], low[i], PhotoEditorApplication.isLowMemory());
            assertEquals("high at " + memoryClasses[i], high[i], PhotoEditorApplication.isHighMemory());
        }
    }
}
