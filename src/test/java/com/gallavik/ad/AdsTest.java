/*
 * Checks FullscreenVideoAd and NativeAd through their callbacks. One Seen object serves as both
 * load and show listener and appends a word per callback to seen, so each test compares the exact
 * order of events. Every test gets a fresh game activity and a detached FrameLayout as ad
 * container. It idles the main looper after a load so queued results arrive before the asserts.
 */
package com.gallavik.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gallavik.R;
import com.gallavik.utils.SPUtils;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final List<String> seen = new ArrayList<>();
    private final Seen listener = new Seen();
    private Activity activity;
    private FrameLayout container;

    /**
     * A single onError satisfies both interfaces, so load and show errors both record "error".
     */
    private class Seen implements AdLoadListener, AdShowListener {
        public void onLoaded() { seen.add("loaded"); }
        public void onError(String e) { seen.add("error"); }
        public void onTimeout() { seen.add("timeout"); }
        public void onShown() { seen.add("shown"); }
        public void onClose() { seen.add("close"); }
        public void onRewarded() { seen.add("rewarded"); }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        // Never attached to the activity; the native ad is shown inside it, and the tests inspect
        // it directly.
        container = new FrameLayout(activity);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fullscreenVideoLoadsAndShows() {
        FullscreenVideoAd ad = new FullscreenVideoAd();
        // No container is passed; the video shows as a dialog instead.
        ad.loadAndShowAd(activity, "video", null, listener, listener);
        idle();
        assertEquals(List.of("loaded", "shown"), seen);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // After showing, the ad no longer reports loaded, so every show needs a new load.
        assertFalse(ad.isLoaded());
    }

    @Test
    public void fullscreenVideoWithEmptyIdFails() {
        new FullscreenVideoAd().loadAndShowAd(activity, "", null, listener, listener);
        idle();
        // An empty ad id yields only the error: no load and no show follow.
        assertEquals(List.of("error"), seen);
    }

    /** The network's view: its rendered title, then its close mark. */
    private ViewGroup showNative() {
        new NativeAd().loadAndShowAd(activity, "native", container, listener, listener);
        idle();
        assertEquals(List.of("loaded", "shown"), seen);
        // The container holds one root; its fl_ad_container frame holds the network's view, and
        // the two counts are checked in nativeAdShownAgainBeforeImpression.
        return (ViewGroup) ((ViewGroup) container.findViewById(R.id.fl_ad_container)).getChildAt(0);
    }

    @Test
    public void nativeAdShowsAndEitherCloseEndsIt() {
        showNative();
        // iv_close is the app's own close button, separate from the network's close mark at child
        // 1.
        View close = container.findViewById(R.id.iv_close);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertEquals(List.of("loaded", "shown", "close"), seen);
        // Closing removes the whole ad layout from the container and leaves it empty.
        assertEquals(0, container.getChildCount());

        seen.clear();
        // Second round: the network's close mark must end the ad the same way, with the same three
        // events.
        showNative().getChildAt(1).performClick();
        assertEquals(List.of("loaded", "shown", "close"), seen);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void nativeAdRules() {
        // Written straight to the file because SPUtils has no int setter; with 0, the test expects
        // the app's close button to be hidden.
        activity.getSharedPreferences(SPUtils.NAME, Context.MODE_PRIVATE).edit().putInt("is_show_nativity_close", 0).commit();
        ViewGroup adView = showNative();
        assertEquals(View.GONE, container.findViewById(R.id.iv_close).getVisibility());

        // With that setting, clicking the title also removes the ad, yet no close event is heard.
        adView.getChildAt(0).performClick();
        assertEquals(0, container.getChildCount());
        assertEquals(List.of("loaded", "shown"), seen);
    }

    @Test
    public void nativeAdShownAgainBeforeImpression() {
        NativeAd ad = new NativeAd();
        // Loads without showing, so showAd can run twice on one load.
        ad.loadAd(activity, container, "native", listener);
        idle();
        ad.showAd(activity, container, listener);
        ad.showAd(activity, container, listener);
        // A second showAd must not stack a second layout or a second ad view.
        assertEquals(1, container.getChildCount());
        assertEquals(1, ((ViewGroup) container.findViewById(R.id.fl_ad_container)).getChildCount());
    }
}
