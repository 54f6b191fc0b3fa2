/* Stand-in for the AnyThink ad SDK: why an ad failed. */
package com.anythink.core.api;

public class AdError {
    private final String mCode;
    private final String mDesc;

    public AdError(String code, String desc) {
        mCode = code;
        mDesc = desc;
    }

    /**
     * The error for a request with this placement id, or null when it can be served.
     */
    public static AdError ofPlacement(String placementId) {
        return placementId == null || placementId.isEmpty() ? new AdError("4001", "placement id is empty") : null;
    }

    public String getCode() {
        return mCode;
    }

    public String getDesc() {
        return mDesc;
    }

    public String getFullErrorInfo() {
        return "code:" + mCode + ",desc:" + mDesc;
    }
}
