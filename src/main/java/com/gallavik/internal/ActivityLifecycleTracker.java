/*
 * Tracks the foreground activity in one static slot shared by every instance; App registers an
 * instance at startup. Each resume overwrites the slot, and a destroy clears it only when the
 * destroyed activity is the one held. getCurrentActivity returns null before any resume and after
 * the held activity is destroyed.
 */
package com.gallavik.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps the activity that was resumed last and is not yet destroyed.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private static Activity sCurrentActivity;

    public static Activity getCurrentActivity() {
        return sCurrentActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        sCurrentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Without this check, a late destroy of an older activity, arriving after a newer one
        // resumed, would wipe the newer one.
        if (sCurrentActivity == activity) {
            sCurrentActivity = null;
        }
    }
}
