/*
 * Stand-in for the AnyThink ad SDK's interstitial ad: a load succeeds for a non-empty placement
 * id, and a show puts up a full-screen dialog whose close view ends it. No ad is fetched.
 */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import java.util.Map;

public class ATInterstitial {
    private final String mPlacementId;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private ATInterstitialListener mListener;
    private boolean mReady;

    public ATInterstitial(Context context, String placementId) {
        mPlacementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        mListener = listener;
    }

    /**
     * The extras are ignored in this stub; the SDK keeps them and uses them in its load requests.
     */
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void load() {
        AdError error = AdError.ofPlacement(mPlacementId);
        mMain.post(() -> {
            mReady = error == null;
            if (mReady) {
                mListener.onInterstitialAdLoaded();
            } else {
                mListener.onInterstitialAdLoadFail(error);
            }
        });
    }

    public boolean isAdReady() {
        return mReady;
    }

    public void show(Activity activity) {
        mReady = false;
        ATAdInfo info = new ATAdInfo();
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView close = new TextView(activity);
        close.setText("Close");
        close.setOnClickListener(v -> {
            dialog.dismiss();
            mListener.onInterstitialAdClose(info);
        });
        dialog.setContentView(close);
        dialog.show();
        mMain.post(() -> mListener.onInterstitialAdShow(info));
    }
}
