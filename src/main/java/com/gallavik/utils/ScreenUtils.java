/*
 * Gives the width and height in pixels from the given activity's resource display metrics, read
 * fresh on each call.
 */
package com.gallavik.utils;

import android.app.Activity;

public class ScreenUtils {
    public static int getAppScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getAppScreenHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }
}
