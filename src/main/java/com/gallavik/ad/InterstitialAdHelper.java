/*
 * Static gatekeeper for a single shared FullscreenVideoAd shown over the game activity. loadAd
 * creates a fresh ad for the current activity unless one is already loaded or loading. showAd
 * checks a remote switch, a game switch, a delay after app launch and, for spot shows, a cooldown
 * since the last spot show; it then either starts a load or displays the ready ad. Loading,
 * showing and loaded state is held in atomic flags and plain booleans that only the listener
 * callbacks clear, so a load or show that never calls back leaves its flag set. Each close starts
 * a new load, so an ad is ready for the next call.
 */
package com.gallavik.ad;

import android.app.Activity;

import com.gallavik.Config;
import com.gallavik.Constants;
import com.gallavik.XlabHelper;
import com.gallavik.internal.ActivityLifecycleTracker;
import com.gallavik.utils.AppUtils;
import com.gallavik.utils.LogUtils;
import com.gallavik.utils.SPUtils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 全屏广告工具类
 */
public class InterstitialAdHelper {
    private static final String TAG = "InterstitialAdHelper.";

    /**
     * The single shared ad, replaced on every new load.
     */
    private static FullscreenVideoAd mAd;

    /**
     * Claimed before a load starts and released in onLoaded or onError.
     */
    private static final AtomicBoolean mAdLoading = new AtomicBoolean();
    /**
     * Claimed before a show starts and released only in onClose or onError.
     */
    private static final AtomicBoolean mAdShowing = new AtomicBoolean();
    /**
     * Mirrors load success and is cleared when the ad is shown, so isAdLoaded() is false for a
     * displayed ad.
     */
    private static final AtomicBoolean isLoaded = new AtomicBoolean();
    /**
     * Spot shows are held back by the cooldown and record their show time; timer shows skip both.
     */
    public static int TYPE_SPOT = 0;
    public static int TYPE_TIMER = 1;
    /**
     * Set only when the SDK confirms display, unlike mAdShowing, which is claimed before show() is
     * called; interstitialIsShowing is a public copy of this flag.
     */
    private static boolean isShowing = false;
    public static boolean interstitialIsShowing = false;

    public static void loadAd() {
        if (isAdLoaded()) {
            LogUtils.d(TAG + "load.Is loaded,not load again");
        } else {
            Activity currentActivity = ActivityLifecycleTracker.getCurrentActivity();
            if (currentActivity == null) {
                LogUtils.d(TAG + "load.currentActivity is null");
                return;
            }
            // getAndSet lets only one caller claim the loading slot; any concurrent caller returns
            // here.
            if (mAdLoading.getAndSet(true)) {
                LogUtils.d(TAG + "load.Is loading,not load again");
                return;
            }
            // Any earlier ad is discarded, so each load starts from a new wrapper.
            if (mAd != null) {
                mAd.destroy();
                mAd = null;
            }
            XlabHelper.onEventCustom("AD_FULLSCREEN_LOAD");
            LogUtils.d(TAG + "load.start");
            mAd = new FullscreenVideoAd();
            mAd.loadAd(currentActivity, null, Config.AD_ID_FULLSCREEN_VIDEO, new AdLoadListener() {
                @Override
                public void onLoaded() {
                    LogUtils.d(TAG + "load.onLoaded");
                    mAdLoading.set(false);
                    isLoaded.set(true);
                    XlabHelper.onEventCustom("AD_FULLSCREEN_LOAD_SUCCESS");
                }

                @Override
                public void onError(String e) {
                    LogUtils.d(TAG + "load.onError，e=" + e);
                    mAdLoading.set(false);
                    XlabHelper.onEventCustom("AD_FULLSCREEN_LOAD_FAIL", "AD_PARA_MSG", e);
                }

                // Unlike onError, this leaves mAdLoading set, so later loadAd calls keep returning
                // early.
                @Override
                public void onTimeout() {
                    LogUtils.d(TAG + "load.timeout");
                    XlabHelper.onEventCustom("AD_FULLSCREEN_LOAD_FAIL", "AD_PARA_MSG", "timeout");
                }
            });
        }
    }

    public static boolean isAdLoaded() {
        // Needs both the wrapper's own ready check and this helper's flag.
        return mAd != null && mAd.isLoaded() && isLoaded.get();
    }

    public static void showAd(boolean useInterval) {
        // Defaults to a spot show, which is subject to the cooldown.
        showAd(useInterval, TYPE_SPOT);
    }

    public static void showAd(boolean useInterval, int type) {
        LogUtils.d(TAG + "show.useInterval=" + useInterval + ",type=" + type);
        if (!Constants.PREF_CAN_SHOW_AD) {
            LogUtils.d(TAG + "show.Ym switch is close,can not show");
            return;
        }
        if (!SPUtils.getBoolean("game_control_ad_switch", true)) {
            LogUtils.d(TAG + "show.Game switch is close,can not show");
            return;
        }
        if (isShowing) {
            LogUtils.d(TAG + "show.showing");
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // If no launch time is stored it reads 0, so the check passes; with a 30 s setting, a
        // launch 10 000 ms ago gives 10 000 < 30 000 and the show is skipped.
        long launch = SPUtils.getLong("app_launch", 0L);
        long afterLaunchInterval = AdConstants.getItlShowAfterLaunchInterval() * 1000L;
        if (currentTimeMillis - launch < afterLaunchInterval) {
            LogUtils.d(TAG + "show." +
                    "After launch app " + afterLaunchInterval + "s can show banner ad.");
            return;
        }
        if (type == TYPE_SPOT) {
            long showTime = SPUtils.getLong("ITL_SHOW_TIME", 0L);
            // The cooldown is read in seconds from ITL_CD, with AdConstants.getLocalNtvInterval()
            // as the default. Example: ITL_CD = 60 gives 60 000 ms; a last show 45 000 ms ago is
            // blocked. With no ITL_SHOW_TIME stored, showTime is 0 and the first spot show passes.
            long showCD = SPUtils.getInt("ITL_CD", AdConstants.getLocalNtvInterval()) * 1000L;
            long showCurrentSpace = currentTimeMillis - showTime;
            if (showCurrentSpace < showCD) {
                LogUtils.d(TAG + "show." +
                        "Interval too short,umeng set cd is " + showCD + "ms,and now interval is " + showCurrentSpace + "ms");
                return;
            }
        }
        // When no ad is ready, this call only starts a load and shows nothing; the caller must
        // call showAd again later.
        if (!isAdLoaded()) {
            LogUtils.d(TAG + "show.Is unload,goto load");
            loadAd();
        } else {
            Activity currentActivity = ActivityLifecycleTracker.getCurrentActivity();
            // Shows only while the current activity is the Unity game activity.
            if (currentActivity == null || !currentActivity.getClass().getName().equals(AppUtils.getUnityActivityName())) {
                LogUtils.d(TAG + "show.currentActivity is null or not game activity");
                return;
            }
            // Claims the show slot so that overlapping calls cannot start two shows.
            if (mAdShowing.getAndSet(true)) {
                LogUtils.d(TAG + "show.Is showing");
                return;
            }
            XlabHelper.onEventCustom("AD_FULLSCREEN_SHOW");
            LogUtils.d(TAG + "show.start");
            mAd.showAd(currentActivity, null, new AdShowListener() {
                @Override
                public void onShown() {
                    LogUtils.d(TAG + "show.success");
                    // Marks the ad as used so that the next showAd cannot reuse it.
                    isLoaded.set(false);
                    isShowing = true;
                    interstitialIsShowing = true;
                    if (type == TYPE_SPOT) {
                        // Only spot shows restart the cooldown.
                        SPUtils.put("ITL_SHOW_TIME", System.currentTimeMillis());
                    }
                    XlabHelper.onEventCustom("AD_FULLSCREEN_SHOW_SUCCESS");
                }

                @Override
                public void onClose() {
                    LogUtils.d(TAG + "show. close");
                    mAdShowing.set(false);
                    isShowing = false;
                    interstitialIsShowing = false;
                    // Starts loading the next ad right after the close.
                    loadAd();
                }

                @Override
                public void onRewarded() {
                    LogUtils.d(TAG + "show. rewarded");
                    // Leaves mAdShowing set; only onClose and onError release it.
                    isShowing = false;
                    interstitialIsShowing = false;
                }

                @Override
                public void onError(String e) {
                    LogUtils.e(TAG + "show. error,e=" + e);
                    // No reload happens here. After a video error the wrapped ad has destroyed
                    // itself, so isAdLoaded() is false and the next showAd starts a load.
                    mAdShowing.set(false);
                    isShowing = false;
                    interstitialIsShowing = false;
                    XlabHelper.onEventCustom("AD_FULLSCREEN_SHOW_FAIL", "AD_PARA_MSG", e);
                }
            });
        }
    }

}
