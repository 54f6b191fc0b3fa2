/*
 * Declares what an ad takes on each call: an Activity, an optional container and an ad id. Results
 * come back through AdLoadListener and AdShowListener.
 */
package com.gallavik.ad;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * One ad of the ad network: loaded, then shown, then destroyed.
 */
public interface Ad {
    void loadAd(Activity activity, ViewGroup adContainer, String adId, AdLoadListener listener);

    void showAd(Activity activity, ViewGroup adContainer, AdShowListener listener);

    void showAd(Activity activity, ViewGroup adContainer, String placementId, AdShowListener listener);

    /**
     * Combines loading and showing; note that the ad id comes before the container here, unlike in
     * loadAd.
     */
    void loadAndShowAd(Activity activity, String adId, ViewGroup adContainer, AdLoadListener adLoadListener, AdShowListener adShowListener);

    boolean isLoaded();

    void bindLoadListener(Activity activity, AdLoadListener adLoadListener);

    void bindShowListener(Activity activity, AdShowListener adShowListener);

    void bindDislikeListener(Activity activity, AdShowListener adShowListener);

    void destroy();
}
