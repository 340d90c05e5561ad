// Stand-in for the tracker of Google Play services analytics, which no registry here serves.
// It sends nothing anywhere: each hit it is given goes to the log, so that a run shows what was sent.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class g {

    public void a(Map<String, String> hit) {
        Log.i("Analytics", "hit " + hit);
    }
}
