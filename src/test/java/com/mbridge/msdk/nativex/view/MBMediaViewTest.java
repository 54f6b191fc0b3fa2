/*
 * Checks MBMediaView's inner listeners one by one. Tracking callbacks from a dynamic proxy and
 * intents from recording contexts all go into one ordered heard list. Opening an ad must add a
 * start redirection, an ACTION_VIEW of the click URL and a finish redirection. Full screen starts
 * only on a click while the video plays and is not loading, and key 4 ends it.
 */
package com.mbridge.msdk.nativex.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.NativeListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MBMediaViewTest {
    private static final String URL = "https://ads.test/click";
    private final List<String> heard = new ArrayList<>();
    private Activity activity;
    private MBMediaView view;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = mediaView(URL);
        activity.setContentView(view);
    }

    private MBMediaView mediaView(String url) {
        // The lambda returns what List.add returns, true, so every tracking method answers true.
        NativeListener.NativeTrackingListener tracking = (NativeListener.NativeTrackingListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{NativeListener.NativeTrackingListener.class},
                (proxy, method, args) -> heard.add(method.getName()));
        return new MBMediaView(activity, new Campaign(url), tracking);
    }

    /** A context that records the intents started from it under its name. */
    private Context context(String name) {
        // Records the context name, intent action and data in place of launching anything.
        return new ContextWrapper(activity) {
            @Override
            public void startActivity(Intent intent) {
                heard.add(name + " " + intent.getAction() + " " + intent.getDataString());
            }
        };
    }

    private List<String> opened(String contextName) {
        // The three entries one successful open adds, started from the named context.
        return List.of("onStartRedirection", contextName + " " + Intent.ACTION_VIEW + " " + URL, "onFinishRedirection");
    }

    @Test
    public void clickOpensTheAd() {
        View clicked = new View(context("clicked"));
        view.ai = context("ai");
        new MBMediaView$10(view).onClick(clicked);
        new MBMediaView$3(view).onClick(clicked);
        view.ai = null;
        new MBMediaView$10(view).onClick(clicked);
        // Expected order: $10 starts from ai while it is set, and $3 starts from the clicked
        // view's context even then. Once ai is null, $10 falls back to the clicked view's context.
        List<String> expected = new ArrayList<>(opened("ai"));
        expected.addAll(opened("clicked"));
        expected.addAll(opened("clicked"));
        assertEquals(expected, heard);
    }

    @Test
    public void playingVideoGoesFullScreenAndBack() {
        MBMediaView$10 click = new MBMediaView$10(view);
        view.d_3 = true;
        view.t_2.playing = true;
        view.t_2.loading = true;
        // Playing but still loading gives no full screen. Next, neither playing nor loading also
        // gives none, and nothing is heard.
        click.onClick(view);
        view.t_2.loading = false;
        view.t_2.playing = false;
        click.onClick(view);
        assertFalse(view.h_3);
        assertTrue(heard.isEmpty());

        view.t_2.playing = true;
        // Playing and not loading: the click enters full screen, and B becomes a child of the
        // activity's content view.
        click.onClick(view);
        assertTrue(view.h_3);
        assertEquals(activity.findViewById(android.R.id.content), view.B.getParent());
        View controls = view.B.getChildAt(0);
        // A second click in full screen hides B's first child, and $17 shows it again; none of
        // this makes a tracking call.
        click.onClick(view);
        assertEquals(View.GONE, controls.getVisibility());
        new MBMediaView$17(view).onClick(controls);
        assertEquals(View.VISIBLE, controls.getVisibility());
        assertTrue(heard.isEmpty());

        MBMediaView$18 keys = new MBMediaView$18(view);
        // Key 24 is not consumed and full screen stays; key 4 is consumed, ends full screen and
        // detaches B.
        assertFalse(keys.onKey(view.B, 24, new KeyEvent(KeyEvent.ACTION_DOWN, 24)));
        assertTrue(view.h_3);
        assertTrue(keys.onKey(view.B, 4, new KeyEvent(KeyEvent.ACTION_DOWN, 4)));
        assertFalse(view.h_3);
        assertNull(view.B.getParent());
    }

    @Test
    public void noClickUrlFailsAndHidesTheLoadingView() {
        MBMediaView broken = mediaView(null);
        // Null click URL, with the loading view showing.
        broken.t_2.loading = true;
        new MBMediaView$3(broken).onClick(broken);
        // Only onRedirectionFailed is heard: no start and no intent.
        assertEquals(List.of("onRedirectionFailed"), heard);
        // After the failure, the half loading view is hidden.
        assertFalse(broken.t_2.halfLoadingViewisVisible());
        assertTrue(new MBMediaView$13(broken).onInterceptDefaultLoadingDialog());
    }
}
