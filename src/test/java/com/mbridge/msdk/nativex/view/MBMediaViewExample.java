/*
 * Attaches MBMediaView's inner listeners to views by hand and clicks through them. It prints each
 * tracking callback through a dynamic proxy, along with the state the view reaches. Three paths
 * run in order. First, a plain click and a learn-more click open the campaign's click URL. Then a
 * tap while a video plays enters full screen, and a back key is sent. Last comes a campaign with a
 * null URL.
 */
package com.mbridge.msdk.nativex.view;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.NativeListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.util.Arrays;

/**
 * What the SDK and a user do with MBMediaView's parts: clicks that open the ad, a full-screen round
 * trip, and a campaign without a click URL. Run with mvn -B -q test -Dtest=MBMediaViewExample.
 */
@RunWith(RobolectricTestRunner.class)
public class MBMediaViewExample {
    @Test
    public void click() {
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The proxy handles every tracking method by printing its name and arguments, then returns
        // false.
        NativeListener.NativeTrackingListener printer = (NativeListener.NativeTrackingListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{NativeListener.NativeTrackingListener.class},
                (proxy, method, args) -> {
                    System.out.println("tracking " + method.getName() + " " + Arrays.toString(args));
                    return false;
                });
        MBMediaView view = new MBMediaView(activity, new Campaign("https://ads.test/click"), printer);
        activity.setContentView(view);
        // Listener $10 goes on the view, $18 on B's keys, and $17 and $12$1 on two bare views
        // clicked as buttons.
        view.setOnClickListener(new MBMediaView$10(view));
        view.B.setOnKeyListener(new MBMediaView$18(view));
        View controlsButton = new View(activity);
        controlsButton.setOnClickListener(new MBMediaView$17(view));
        View learnMore = new View(activity);
        learnMore.setOnClickListener(new MBMediaView$12$1(new MBMediaView$12(view)));

        // Both clicks open the click URL; MBMediaViewTest shows each open as a start redirection,
        // an ACTION_VIEW intent and a finish redirection.
        view.performClick();
        learnMore.performClick();
        // Prints the next intent the shadow recorded as started from the activity, or null.
        System.out.println("started " + shadowOf(activity).getNextStartedActivity());

        // With d_3 set and the player playing, MBMediaViewTest shows a click enters full screen
        // instead of opening the URL.
        view.d_3 = true;
        view.t_2.playing = true;
        view.performClick();
        System.out.println("full screen: " + view.h_3);
        // In full screen, a click hides the controls and $17 shows them again.
        view.performClick();
        controlsButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The back key goes through the activity's normal dispatch, not straight to the listener
        // as in MBMediaViewTest; the next print shows the outcome.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        System.out.println("full screen after back: " + view.h_3);

        View failing = new View(activity);
        // A campaign with a null URL; MBMediaViewTest expects this click to report only
        // onRedirectionFailed.
        failing.setOnClickListener(new MBMediaView$3(new MBMediaView(activity, new Campaign(null), printer)));
        failing.performClick();
    }
}
