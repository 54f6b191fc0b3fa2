/* Stand-in for the Mintegral SDK's report of delivered ads: logged, as no server is here. */
package com.mbridge.msdk.mbnative.d;

import android.content.Context;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.tools.s;

import java.util.List;

public final class a_2 {
    public static void a(Context context, List ads, String unitId) {
        for (Object ad : ads) {
            s.d("NativeReport", "delivered unitId=" + unitId + " requestId=" + ((CampaignEx) ad).getRequestId());
        }
    }
}
