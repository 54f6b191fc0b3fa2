/*
 * Drives NativeController's inner classes directly and prints what the listener hears, so the
 * behaviour can be read from the output rather than asserted. The steps follow one request in
 * order: an answer carrying two campaigns, a timeout for that answer, and a second timeout with no
 * flag entry. After those, the impression tracker is called first with a view and then with empty
 * lists.
 */
package com.mbridge.msdk.mbnative.controller;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.NativeListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * What the SDK does with NativeController's parts: an answer, its timeout, a request without an
 * answer, then the visibility callback. Run with mvn -B -q test -Dtest=NativeControllerExample.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeControllerExample {
    @Test
    public void deliver() {
        // Sends the log, NativeReport lines included, to standard output.
        ShadowLog.stream = System.out;
        NativeController controller = new NativeController(RuntimeEnvironment.getApplication(), "unit1", "placement1");
        // One campaign built with true and one with false, sharing a request id;
        // NativeControllerTest shows a ready-only answer passes just the true one.
        List<CampaignEx> answer = List.of(new CampaignEx("req-1", true), new CampaignEx("req-1", false));
        NativeListener.NativeAdListener listener = new NativeListener.NativeAdListener() {
            @Override
            public void onAdLoaded(List<Campaign> ads, int position) {
                System.out.println("onAdLoaded: " + ads.size() + " ads at position " + position);
            }

            @Override
            public void onAdLoadError(String message) {
                System.out.println("onAdLoadError: " + message);
            }
        };

        // Seeds a false entry so the answer has one to mark true and the following timeout finds
        // it marked.
        NativeController.s(controller).put("unit1_false_post", false);
        new NativeController$4$1(new NativeController$4("unit1", false, 1, answer, listener, 0, "unit1", controller)).run();
        // Idling lets any main-thread delivery from the answer happen before the timeout steps.
        shadowOf(Looper.getMainLooper()).idle();
        // NativeControllerTest expects a timeout whose entry is true to skip delivery and drop the
        // entry.
        new NativeController$5$1(new NativeController$5(false, "unit1", 1, listener, 0, "unit1", controller)).run();
        System.out.println("timeout of the answered request skipped; flags left: " + NativeController.s(controller));
        // A timeout built with true, for which no flag entry exists; its result shows only in the
        // output.
        new NativeController$5$1(new NativeController$5(true, "unit1", 1, listener, 1, "unit1", controller)).run();
        shadowOf(Looper.getMainLooper()).idle();

        NativeController$12 tracker = new NativeController$12(controller, answer.get(0));
        // One view in the first list; NativeControllerTest expects a single NativeReport log for
        // such a call.
        tracker.a(new ArrayList<>(List.of(new View(controller.i_3))), new ArrayList<>());
        // Both lists empty; the test expects no report here.
        tracker.a(new ArrayList<>(), new ArrayList<>());
    }
}
