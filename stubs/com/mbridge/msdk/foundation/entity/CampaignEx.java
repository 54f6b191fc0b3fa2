/* Stand-in for the Mintegral SDK: a campaign of one answer, and whether its video is ready. */
package com.mbridge.msdk.foundation.entity;

import com.mbridge.msdk.out.Campaign;

public class CampaignEx extends Campaign {
    private final String requestId;
    private final boolean ready;

    public CampaignEx(String requestId, boolean ready) {
        super(null);
        this.requestId = requestId;
        this.ready = ready;
    }

    public String getRequestId() {
        return requestId;
    }

    public boolean isReady() {
        return ready;
    }
}
