/* Stand-in for the Mintegral SDK's log, over android.util.Log. */
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public final class s {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
