package com.gallavik.ad;

import android.content.Context;

import com.anythink.core.api.ATSDK;
import com.gallavik.Config;

/**
 * Starts the ad network once; the ads wait for it through isInit().
 */
public class AdSDK {
    private static boolean isInit;

    public static void init(Context context) {
        ATSDK.init(context, Config.AT_APP_ID, Config.AT_APP_KEY);
        isInit = true;
    }

    public static boolean isInit() {
        return isInit;
    }
}
