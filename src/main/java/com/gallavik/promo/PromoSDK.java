/*
 * Keeps a running count of watched app ads in settings, stored as a long under one key and logged
 * on every increment.
 */
package com.gallavik.promo;

import com.gallavik.utils.LogUtils;
import com.gallavik.utils.SPUtils;

public class PromoSDK {
    private static final String KEY_WATCHED = "promo_app_ad_watched";

    /**
     * Counts one more app ad watched.
     */
    public static void onWatchAppAd() {
        // A missing key reads as 0, so the first call stores 1.
        long count = SPUtils.getLong(KEY_WATCHED, 0L) + 1;
        SPUtils.put(KEY_WATCHED, count);
        LogUtils.d("PromoSDK.app ads watched: " + count);
    }
}
