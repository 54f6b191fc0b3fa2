/*
 * Pins down NativeController's delivery rules by running its inner callback classes by hand. It
 * checks three things: the words the listener hears, the count of NativeReport log lines, and the
 * map NativeController.s returns. Every answer or timeout is followed by an idle of the main
 * looper so queued main-thread work runs before the asserts.
 */
package com.mbridge.msdk.mbnative.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NativeControllerTest {
    private final CampaignEx ready = new CampaignEx("r1", true);
    private final CampaignEx notReady = new CampaignEx("r2", false);
    private final NativeController controller = new NativeController(RuntimeEnvironment.getApplication(), "u1", "p1");
    private final Map<String, Object> flags = NativeController.s(controller);
    private final List<String> heard = new ArrayList<>();
    private final NativeListener.NativeAdListener listener = new NativeListener.NativeAdListener() {
        @Override
        public void onAdLoaded(List<Campaign> ads, int position) {
            // Reads the controller's Q and x fields at delivery time, so each heard entry shows
            // their values right then.
            heard.add(ads.size() + "@" + position + " Q=" + controller.Q + " x=" + controller.x);
        }

        @Override
        public void onAdLoadError(String message) {
            heard.add(message);
        }
    };

    /**
     * readyOnly fills the second constructor argument; 5 and 2 are always passed as they are, and
     * the listener then reports position 2.
     */
    private void answer(boolean readyOnly, CampaignEx... ads) {
        new NativeController$4$1(new NativeController$4("u1", readyOnly, 5, List.of(ads), listener, 2, "u1", controller)).run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void timeout() {
        new NativeController$5$1(new NativeController$5(true, "u1", 5, listener, 2, "u1", controller)).run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts lines under the NativeReport tag that ShadowLog has kept during the test.
     */
    private static int reports() {
        return ShadowLog.getLogsForTag("NativeReport").size();
    }

    @Test
    public void answerIsDelivered() {
        answer(true, ready, notReady);
        answer(false, notReady, ready);
        answer(true, notReady);
        // A ready-only answer with one ready campaign delivers just it. The full answer delivers
        // both, with Q set to the first, r2. A ready-only answer with none ready yields the error
        // "has no ads".
        assertEquals(List.of("1@2 Q=r1 x=true", "2@2 Q=r2 x=true", "has no ads"), heard);
        // Each of the three answers logs one report, the failed one included.
        assertEquals(3, reports());
    }

    @Test
    public void impressionIsReportedForVisibleViewsOnly() {
        NativeController$12 tracker = new NativeController$12(controller, ready);
        tracker.a(new ArrayList<>(), new ArrayList<>(List.of(new View(controller.i_3))));
        // A view only in the second list, then two null lists: neither reports, and the nulls do
        // not throw.
        tracker.a(null, null);
        assertEquals(0, reports());
        // One view in the first list gives exactly one report.
        tracker.a(new ArrayList<>(List.of(new View(controller.i_3))), new ArrayList<>());
        assertEquals(1, reports());
    }

    @Test
    public void answerMarksOnlyPostFlagsThatExist() {
        answer(true, ready);
        // With the map empty, an answer adds no entries.
        assertTrue(flags.isEmpty());
        flags.put("5u1_true_post", false);
        answer(true, ready);
        // Only keys already present are touched: the false 5u1_true_post entry turns true.
        assertEquals(Map.of("5u1_true_post", true), flags);
        flags.put("u1_true_post", false);
        answer(true, ready);
        // u1_true_post, added next, turns true as well, and the earlier entry stays true.
        assertEquals(Map.of("5u1_true_post", true, "u1_true_post", true), flags);
        // Marking does not stop delivery: all three answers reach the listener.
        assertEquals(3, heard.size());
    }

    @Test
    public void timeoutSkipsOnlyWhenItsFlagIsTrue() {
        // Passes the ready campaign through NativeController.t(controller).a before any timeout;
        // the second timeout later delivers exactly that campaign.
        NativeController.t(controller).a(List.of(ready));
        flags.put("5u1_true_post", true);
        // With a true entry, the timeout delivers nothing but still removes its entry.
        timeout();
        assertTrue(flags.isEmpty());
        assertTrue(heard.isEmpty());
        flags.put("u1_true_post", false);
        // With a false entry, the timeout delivers the one campaign and also removes the entry.
        timeout();
        assertTrue(flags.isEmpty());
        assertEquals(List.of("1@2 Q=r1 x=true"), heard);
    }
}
