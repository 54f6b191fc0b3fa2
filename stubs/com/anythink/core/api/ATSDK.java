/* Stand-in for the AnyThink ad SDK's entry point: the ad service itself is not here. */
package com.anythink.core.api;

import android.content.Context;
import android.util.Log;

public class ATSDK {
    public static void init(Context context, String appId, String appKey) {
        Log.d("ATSDK", "init appId=" + appId);
    }
}
