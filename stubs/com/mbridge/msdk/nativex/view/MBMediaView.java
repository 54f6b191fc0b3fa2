/*
 * Stand-in for the Mintegral SDK's MBMediaView: a click opens the campaign's click URL, and a
 * playing video may go full screen over the activity. No video is played. It holds no anonymous
 * classes, as the SDK's own MBMediaView$N classes stand beside it.
 */
package com.mbridge.msdk.nativex.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mbridge.msdk.foundation.tools.q;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.NativeListener;

public class MBMediaView extends FrameLayout {
    private static final String TAG = "MBMediaView";

    /** True while full screen. */
    boolean h_3;
    /** True when the video may go full screen. */
    boolean d_3;
    /** The full-screen layer. */
    final FrameLayout B;
    /** The activity context, or null. */
    Context ai;
    final MediaViewPlayerView t_2 = new MediaViewPlayerView();

    private final View controls;
    private final Campaign campaign;
    private final NativeListener.NativeTrackingListener trackingListener;

    public MBMediaView(Context context, Campaign campaign, NativeListener.NativeTrackingListener trackingListener) {
        super(context);
        this.campaign = campaign;
        this.trackingListener = trackingListener;
        ai = context instanceof Activity ? context : null;
        B = new FrameLayout(context);
        B.setFocusableInTouchMode(true);
        controls = new View(context);
        B.addView(controls);
    }

    static void access$34600(MBMediaView view) {
        ViewGroup content = view.getRootView().findViewById(android.R.id.content);
        content.addView(view.B, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.B.requestFocus();
        view.h_3 = true;
    }

    void w() {
        if (B.getParent() != null) {
            ((ViewGroup) B.getParent()).removeView(B);
        }
        h_3 = false;
    }

    static void access$34300(MBMediaView view) {
        view.controls.setVisibility(view.controls.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    static void access$34500(MBMediaView view) {
        q.b(TAG, "half screen click");
    }

    /**
     * This stub opens the click URL with an ACTION_VIEW intent at once and reports the finish
     * right after, without following any redirect; the SDK resolves the click URL through its
     * redirection handling before it opens the final page.
     */
    static void access$33700(MBMediaView view, Context context) {
        NativeListener.NativeTrackingListener listener = new MBMediaView$13(view);
        String url = view.campaign.getClickURL();
        if (url == null || url.isEmpty()) {
            listener.onRedirectionFailed(view.campaign, "no click url");
            return;
        }
        listener.onStartRedirection(view.campaign, url);
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        listener.onFinishRedirection(view.campaign, url);
    }

    static void access$34200(MBMediaView view) {
        view.t_2.pause();
    }

    static void access$34400(MBMediaView view) {
        view.t_2.loading = true;
    }

    static void access$33800(MBMediaView view) {
        view.t_2.loading = false;
    }

    static void access$34700(MBMediaView view) {
        view.t_2.resume();
    }

    static void access$35000(MBMediaView view, Campaign campaign, String url) {
        view.trackingListener.onStartRedirection(campaign, url);
    }

    static void access$34000(MBMediaView view, Campaign campaign, String url) {
        view.trackingListener.onFinishRedirection(campaign, url);
    }

    static void access$34900(MBMediaView view, Campaign campaign, String url) {
        view.trackingListener.onRedirectionFailed(campaign, url);
    }
}
