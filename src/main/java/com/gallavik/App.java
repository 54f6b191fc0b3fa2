/*
 * Sets up the process on start. SPUtils.init must come before SPUtils.put, because settings are
 * reached through the stored Application. Activity tracking is registered next, then the launch
 * time is stored, and the ad network is started last.
 */
package com.gallavik;

import android.app.Application;

import com.gallavik.ad.AdSDK;
import com.gallavik.internal.ActivityLifecycleTracker;
import com.gallavik.utils.SPUtils;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SPUtils.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
        SPUtils.put("app_launch", System.currentTimeMillis());
        AdSDK.init(this);
    }
}
