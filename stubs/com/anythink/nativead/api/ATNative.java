/* Stand-in for the AnyThink ad SDK's native ad request: a non-empty placement id gets one ad. */
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

import java.util.Map;

public class ATNative {
    private final String mPlacementId;
    private final ATNativeNetworkListener mListener;
    private NativeAd mAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        mPlacementId = placementId;
        mListener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void makeAdRequest() {
        AdError error = AdError.ofPlacement(mPlacementId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) {
                mAd = new NativeAd("Ad " + mPlacementId);
                mListener.onNativeAdLoaded();
            } else {
                mListener.onNativeAdLoadFail(error);
            }
        });
    }

    /**
     * The loaded ad, or null before it loads.
     */
    public NativeAd getNativeAd() {
        return mAd;
    }
}
