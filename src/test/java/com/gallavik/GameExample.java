/*
 * Runs the game's ad flow from start to finish on a game activity. It prints logs rather than
 * asserting. Each idle of the main looper runs the work queued before it.
 */
package com.gallavik;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.gallavik.ad.InterstitialAdHelper;
import com.gallavik.ad.NativeAd;
import com.gallavik.utils.SPUtils;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The game's part, under Robolectric: an interstitial loaded, shown and closed, then a native ad
 * shown in the game's content view and closed. Run with mvn -B -q test -Dtest=GameExample.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    @Test
    public void play() {
        // Sends the log, LogUtils lines included, to standard output so the run can be read there.
        ShadowLog.stream = System.out;
        UnityPlayerActivity game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        // Moves the launch time 60 seconds back. InterstitialAdHelperTest shows this lets a load
        // happen, where 50 seconds does not.
        SPUtils.put("app_launch", System.currentTimeMillis() - 60_000L);

        // As in InterstitialAdHelperTest, this first call only loads; the second call, after the
        // idle, shows the dialog.
        InterstitialAdHelper.showAd(false);
        shadowOf(Looper.getMainLooper()).idle();
        InterstitialAdHelper.showAd(false);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup interstitial = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        // Clicking the first child of the dialog's content closes it; the idle then runs the next
        // load.
        interstitial.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup content = game.findViewById(android.R.id.content);
        new NativeAd().loadAndShowAd(game, "gallavik_native", content, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        // iv_close is looked up through the game's content view, where the native ad was placed.
        content.findViewById(R.id.iv_close).performClick();
    }
}
