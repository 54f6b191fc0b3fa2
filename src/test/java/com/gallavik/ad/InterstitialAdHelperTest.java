/*
 * Checks InterstitialAdHelper's static flow from outside. A first showAd only loads. A second one
 * shows a dialog and stamps ITL_SHOW_TIME. Closing the dialog starts the next load. gatesHoldTheAd
 * turns each gate off in turn and expects no load: the app switch, the game's switch, too little
 * time since launch, and too little time since the last spot ad. It then checks that a foreground
 * activity other than the game's keeps the loaded ad unshown.
 */
package com.gallavik.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;

import com.gallavik.Constants;
import com.gallavik.utils.SPUtils;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdHelperTest {
    @Before
    public void setUp() throws Exception {
        // The helper keeps its ad and flags in statics, which outlive a test.
        Field ad = InterstitialAdHelper.class.getDeclaredField("mAd");
        // Resets mAd to null so each test starts without an ad.
        ad.setAccessible(true);
        ad.set(null, null);
        // Clears every AtomicBoolean field, picked by type, so no flag needs naming here.
        for (Field field : InterstitialAdHelper.class.getDeclaredFields()) {
            if (field.getType() == AtomicBoolean.class) {
                field.setAccessible(true);
                ((AtomicBoolean) field.get(null)).set(false);
            }
        }
        // The switch is static, so it is set on again in case a failed test left it off.
        Constants.PREF_CAN_SHOW_AD = true;
        // The launch is set 60 seconds back, enough to pass the after-launch gate; gatesHoldTheAd
        // shows 50 seconds is not.
        SPUtils.put("app_launch", System.currentTimeMillis() - 60_000L);
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showLoadsThenShowsAndPreloadsOnClose() {
        // The load completes only once the main looper idles, so nothing is loaded yet.
        InterstitialAdHelper.showAd(false);
        assertFalse(InterstitialAdHelper.isAdLoaded());
        idle();
        assertTrue(InterstitialAdHelper.isAdLoaded());

        InterstitialAdHelper.showAd(false);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(InterstitialAdHelper.interstitialIsShowing);
        // The stored show time must be within 5000 ms of now.
        assertEquals(System.currentTimeMillis(), SPUtils.getLong("ITL_SHOW_TIME", 0L), 5_000L);
        // Showing uses up the loaded ad.
        assertFalse(InterstitialAdHelper.isAdLoaded());

        ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // The click closes the dialog at once, before any idle; the replacement load needs the
        // idle below.
        assertFalse(dialog.isShowing());
        assertFalse(InterstitialAdHelper.interstitialIsShowing);
        idle();
        assertTrue(InterstitialAdHelper.isAdLoaded());
    }

    /**
     * Requests an ad of the given type and asserts that nothing got loaded, meaning a gate stopped
     * it before the load.
     */
    private static void assertNoLoad(int type) {
        InterstitialAdHelper.showAd(false, type);
        idle();
        assertFalse(InterstitialAdHelper.isAdLoaded());
    }

    @Test
    public void gatesHoldTheAd() {
        Constants.PREF_CAN_SHOW_AD = false;
        assertNoLoad(InterstitialAdHelper.TYPE_TIMER);
        Constants.PREF_CAN_SHOW_AD = true;

        // The game's own switch, written straight into the settings file and set off.
        RuntimeEnvironment.getApplication().getSharedPreferences(SPUtils.NAME, Context.MODE_PRIVATE)
                .edit().putBoolean("game_control_ad_switch", false).commit();
        assertNoLoad(InterstitialAdHelper.TYPE_TIMER);
        RuntimeEnvironment.getApplication().getSharedPreferences(SPUtils.NAME, Context.MODE_PRIVATE)
                .edit().putBoolean("game_control_ad_switch", true).commit();

        // Only 50 seconds since launch, under the 60 the after-launch gate needs.
        SPUtils.put("app_launch", System.currentTimeMillis() - 50_000L);
        assertNoLoad(InterstitialAdHelper.TYPE_TIMER);
        SPUtils.put("app_launch", System.currentTimeMillis() - 60_000L);

        // The last interstitial was 25 seconds ago, under the 30 seconds that AdConstants gives
        // between spot interstitials, so a spot request is held.
        SPUtils.put("ITL_SHOW_TIME", System.currentTimeMillis() - 25_000L);
        assertNoLoad(InterstitialAdHelper.TYPE_SPOT);
        // A timer request at the same moment still loads; the spot interval does not hold it.
        InterstitialAdHelper.showAd(false, InterstitialAdHelper.TYPE_TIMER);
        idle();
        assertTrue(InterstitialAdHelper.isAdLoaded());

        // A plain activity is now resumed over the game activity.
        Robolectric.buildActivity(Activity.class).setup();
        InterstitialAdHelper.showAd(false, InterstitialAdHelper.TYPE_TIMER);
        idle();
        // No dialog shows over that activity, and the loaded ad is kept for later.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(InterstitialAdHelper.isAdLoaded());
    }
}
