/*
 * Wraps a full-screen AnyThink interstitial behind the Ad interface. loadAd waits until AdSDK
 * reports it is initialized, then builds an ATInterstitial, attaches a listener and requests an ad
 * at the app screen size. bindListener installs one listener that carries both load and show
 * callbacks, so binding the show listener replaces the load one. The isLoaded flag is set when the
 * SDK reports a load and cleared when the ad is displayed; isLoaded() also requires the SDK's own
 * ready state. A close or a video error calls destroy, which drops the interstitial, so loadAd
 * must run again before the next show.
 */
package com.gallavik.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.gallavik.promo.PromoSDK;
import com.gallavik.utils.LogUtils;
import com.gallavik.utils.ScreenUtils;
import com.gallavik.utils.ThreadUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class FullscreenVideoAd implements Ad {
    private static final String TAG = "FullscreenVideoAd.";

    private ATInterstitial mATAd;
    /**
     * Set only by onInterstitialAdLoaded and cleared only by onInterstitialAdShow; a failed load
     * or destroy leaves it unchanged, so isLoaded() also checks mATAd and the SDK's ready state.
     */
    private final AtomicBoolean isLoaded = new AtomicBoolean();

    @Override
    public void loadAd(Activity activity, ViewGroup adContainer, String adId, AdLoadListener listener) {
        if (!AdSDK.isInit()) {
            LogUtils.d(TAG + "Ad is not init");
            // Retries the same call once a second on the UI thread until the SDK reports it is
            // initialized; there is no retry limit.
            ThreadUtils.runOnUiThreadDelayed(() -> loadAd(activity, adContainer, adId, listener), 1000L);
        } else {
            LogUtils.d(TAG + "load " + adId);
            // Every load creates a new interstitial object that replaces any earlier one.
            mATAd = new ATInterstitial(activity, adId);
            // The listener must be set before load() so that the load result reaches the caller's
            // listener.
            bindLoadListener(activity, listener);
            Map<String, Object> localMap = new HashMap<>();
            int screenWidth = ScreenUtils.getAppScreenWidth(activity);
            int screenHeight = ScreenUtils.getAppScreenHeight(activity);
            // The app screen size is passed as the requested ad size under the key_width and
            // key_height extras.
            localMap.put("key_width", screenWidth);
            localMap.put("key_height", screenHeight);
            mATAd.setLocalExtra(localMap);
            mATAd.load();
        }
    }

    @Override
    public void showAd(Activity activity, ViewGroup adContainer, AdShowListener listener) {
        LogUtils.d(TAG + "Show ad");
        // A show before the load completes is ignored, and the caller's listener gets no callback.
        if (!isLoaded()) {
            LogUtils.d(TAG + "Is unloaded");
            return;
        }
        // Replaces the load listener, so from here on only show events reach a caller.
        bindShowListener(activity, listener);
        mATAd.show(activity);
    }

    @Override
    public void showAd(Activity activity, ViewGroup adContainer, String placementId, AdShowListener listener) {
    }

    @Override
    public void loadAndShowAd(Activity activity, String adId, ViewGroup adContainer, AdLoadListener adLoadListener, AdShowListener adShowListener) {
        // Forwards the load result and shows the ad as soon as it loads; timeouts are not
        // forwarded.
        loadAd(activity, adContainer, adId, new AdLoadListener() {
            @Override
            public void onLoaded() {
                if (adLoadListener != null) {
                    adLoadListener.onLoaded();
                }
                showAd(activity, adContainer, adShowListener);
            }

            @Override
            public void onError(String e) {
                if (adLoadListener != null) {
                    adLoadListener.onError(e);
                }
            }

            @Override
            public void onTimeout() {
            }
        });
    }

    @Override
    public boolean isLoaded() {
        // All three must hold: the object exists, the SDK reports it ready, and no display has
        // happened since the last load callback.
        return mATAd != null && mATAd.isAdReady() && isLoaded.get();
    }

    @Override
    public void bindLoadListener(Activity activity, AdLoadListener adLoadListener) {
        bindListener(adLoadListener, null);
    }

    @Override
    public void bindShowListener(Activity activity, AdShowListener adShowListener) {
        bindListener(null, adShowListener);
    }

    /**
     * Either argument may be null, and its callbacks are then skipped; each call replaces the
     * whole previous listener.
     */
    private void bindListener(AdLoadListener adLoadListener, AdShowListener adShowListener) {
        mATAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                LogUtils.d(TAG + "onInterstitialAdLoaded");
                isLoaded.set(true);
                if (adLoadListener != null) {
                    adLoadListener.onLoaded();
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                LogUtils.e(TAG + "onInterstitialAdLoadFail: " + adError.getFullErrorInfo());
                if (adLoadListener != null) {
                    adLoadListener.onError(adError.getFullErrorInfo());
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                LogUtils.d(TAG + "onInterstitialAdClicked");
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                LogUtils.d(TAG + "onInterstitialAdShow");
                // Cleared at display so that isLoaded() turns false and the same ad is not shown
                // twice.
                isLoaded.set(false);
                if (adShowListener != null) {
                    adShowListener.onShown();
                }
                // Every displayed interstitial is reported to PromoSDK.
                PromoSDK.onWatchAppAd();
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                LogUtils.d(TAG + "onInterstitialAdClose");
                // The interstitial is dropped before the caller is told, so isLoaded() is already
                // false when onClose runs.
                destroy();
                if (adShowListener != null) {
                    adShowListener.onClose();
                }

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
                LogUtils.d(TAG + "onInterstitialAdVideoStart");
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
                LogUtils.d(TAG + "onInterstitialAdVideoEnd");
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                LogUtils.e(TAG + "onInterstitialAdVideoError: " + adError.getFullErrorInfo());
                // A playback error ends the ad the same way as a close, but the caller gets
                // onError instead of onClose.
                destroy();
                if (adShowListener != null) {
                    adShowListener.onError(adError.getFullErrorInfo());
                }
            }
        });
    }

    @Override
    public void bindDislikeListener(Activity activity, AdShowListener adShowListener) {

    }

    @Override
    public void destroy() {
        LogUtils.d(TAG + "destroy");
        if (mATAd != null) {
            mATAd = null;
        }
    }
}
