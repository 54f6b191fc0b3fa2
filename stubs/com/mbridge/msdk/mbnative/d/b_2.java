/* Stand-in for the Mintegral SDK's report of an impression: logged, as no server is here. */
package com.mbridge.msdk.mbnative.d;

import android.content.Context;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.tools.s;

public final class b_2 {
    public static void a(CampaignEx campaign, Context context, String unitId, String placementId) {
        s.d("NativeReport", "impression unitId=" + unitId + " placementId=" + placementId + " requestId=" + campaign.getRequestId());
    }
}
