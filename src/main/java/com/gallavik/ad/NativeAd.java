/*
 * Loads an AnyThink native ad and places it in a caller's container. loadAd waits for SDK init,
 * then requests a 320 dp square ad and creates the ATNativeAdView that showAd later fills. showAd
 * inflates a wrapper layout with an optional close button, puts the ad view inside it and replaces
 * the container's contents. It then binds the impression and dislike listeners and renders the ad
 * through NativeRender. The loaded flag is set by the network load callback and cleared at
 * impression. A close, a dislike or a click calls destroy, which empties the container and
 * releases the native ad and its view, so loadAd must run again before another show.
 */
package com.gallavik.ad;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.gallavik.R;
import com.gallavik.utils.LogUtils;
import com.gallavik.utils.SPUtils;
import com.gallavik.utils.SizeUtils;
import com.gallavik.utils.ThreadUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 原生广告
 */
public class NativeAd implements Ad {
    private static final String TAG = "NativeAd.";

    /**
     * Set by showAd and emptied by destroy.
     */
    private ViewGroup mParent;
    private ATNative mATAd;
    private com.anythink.nativead.api.NativeAd mNativeAd;
    /**
     * Created on each load and reused by showAd; destroy nulls it, and mATAd with it, so
     * isLoaded() is false until the next load.
     */
    private ATNativeAdView mATAdView;

    /**
     * Set by onNativeAdLoaded and cleared by onAdImpressed.
     */
    private final AtomicBoolean isLoaded = new AtomicBoolean();

    @Override
    public void loadAd(Activity activity, ViewGroup adContainer, String adId, AdLoadListener adLoadListener) {
        if (!AdSDK.isInit()) {
            LogUtils.d(TAG + "Ad is not init");
            ThreadUtils.runOnUiThreadDelayed(() -> loadAd(activity, adContainer, adId, adLoadListener), 1000L);
        } else {
            LogUtils.d(TAG + "load " + adId);
            // The load listener is passed to the constructor here, which is why bindLoadListener
            // has nothing to do.
            mATAd = new ATNative(activity, adId, new ATNativeNetworkListener() {
                @Override
                public void onNativeAdLoaded() {
                    LogUtils.d(TAG + "onNativeAdLoaded");
                    isLoaded.set(true);
                    if (adLoadListener != null) {
                        adLoadListener.onLoaded();
                    }
                }

                @Override
                public void onNativeAdLoadFail(AdError adError) {
                    LogUtils.e(TAG + "onNativeAdLoadFail,code=" + adError.getCode() + "msg=" + adError.getDesc());
                    if (adLoadListener != null) {
                        adLoadListener.onError(adError.getFullErrorInfo());
                    }
                }
            });
            mATAdView = new ATNativeAdView(activity);
            // A 320 dp square is converted to pixels for the requested size.
            int width = SizeUtils.dp2px(320.0F);
            int height = SizeUtils.dp2px(320.0F);
            Map<String, Object> localMap = new HashMap<>();
            localMap.put("key_width", width);
            localMap.put("key_height", height);
            localMap.put("tt_image_height", 0);
            localMap.put("gdtad_height", ViewGroup.LayoutParams.WRAP_CONTENT);
            mATAd.setLocalExtra(localMap);
            mATAd.makeAdRequest();
        }
    }

    @Override
    public void showAd(Activity activity, ViewGroup adContainer, AdShowListener adShowListener) {
        LogUtils.d(TAG + "Show ad");
        if (!isLoaded()) {
            LogUtils.d(TAG + "Is unloaded");
            return;
        }
        mParent = adContainer;
        // The SDK may still return no ad after a load; in that case showAd returns without telling
        // the caller.
        mNativeAd = mATAd.getNativeAd();
        if (mNativeAd == null) {
            LogUtils.d(TAG + "mNativeAd is null");
            return;
        }
        View adView = LayoutInflater.from(activity).inflate(R.layout.layout_native_ad, mParent, false);
        ImageView closeView = adView.findViewById(R.id.iv_close);
        // The close button is hidden only when the stored setting is 0.
        if (SPUtils.getInt("is_show_nativity_close") == 0) {
            closeView.setVisibility(View.GONE);
        }
        closeView.setOnClickListener(v -> {
            LogUtils.d(TAG + "click close");
            // The ad is released before the caller is told, so the container is already empty when
            // onClose runs.
            destroy();
            if (adShowListener != null) {
                adShowListener.onClose();
            }
        });
        // Centres the wrapper inside the container.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        adView.setLayoutParams(params);
        FrameLayout flContainer = adView.findViewById(R.id.fl_ad_container);
        // A second show moves the reused view out of the layout of the earlier one.
        if (mATAdView.getParent() != null) {
            ((ViewGroup) mATAdView.getParent()).removeView(mATAdView);
        }
        flContainer.addView(mATAdView);
        // The container is cleared first, so it holds only this ad.
        mParent.removeAllViews();
        mParent.addView(adView);
        // Both bind calls use mNativeAd, so they must run after the null check above.
        bindShowListener(activity, adShowListener);
        bindDislikeListener(activity, adShowListener);
        NativeRender render = new NativeRender();
        // The render fills the view first; prepare then registers clicks on the view that
        // NativeRender exposes.
        mNativeAd.renderAdView(mATAdView, render);
        mNativeAd.prepare(mATAdView, render.getClickView(), null);
    }

    @Override
    public void showAd(Activity activity, ViewGroup adContainer, String placementId, AdShowListener adShowListener) {

    }

    @Override
    public void loadAndShowAd(Activity activity, String adId, ViewGroup adContainer, AdLoadListener adLoadListener, AdShowListener adShowListener) {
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
        // Does not check for an available native ad; showAd handles a null ad itself.
        return mATAd != null && isLoaded.get();
    }

    @Override
    public void bindLoadListener(Activity activity, AdLoadListener adLoadListener) {

    }

    @Override
    public void bindShowListener(Activity activity, AdShowListener adShowListener) {
        mNativeAd.setNativeEventListener(new ATNativeEventListener() {
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                LogUtils.d(TAG + "onAdImpressed");
                isLoaded.set(false);
                if (adShowListener != null) {
                    adShowListener.onShown();
                }
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                LogUtils.d(TAG + "onAdClicked");
                // A click releases the ad but does not call onClose on the caller's listener.
                destroy();
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
                LogUtils.d(TAG + "onAdVideoStart");
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
                LogUtils.d(TAG + "onAdVideoEnd");
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int time) {
                LogUtils.d(TAG + "onAdVideoProgress");
            }
        });
    }

    @Override
    public void bindDislikeListener(Activity activity, AdShowListener adShowListener) {
        mNativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {

            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                LogUtils.d(TAG + "onAdCloseButtonClick");
                destroy();
                if (adShowListener != null) {
                    adShowListener.onClose();
                }
            }
        });
    }

    @Override
    public void destroy() {
        LogUtils.d(TAG + "destroy");
        // Order: empty the container, drop the request, then release the ad and its view. Null
        // checks let a repeated call skip the parts already released.
        if (mParent != null) {
            mParent.removeAllViews();
        }
        mATAd = null;
        if (mNativeAd != null) {
            mNativeAd.destory();
            mNativeAd = null;
        }
        if (mATAdView != null) {
            mATAdView.destory();
            mATAdView = null;
        }
    }
}
