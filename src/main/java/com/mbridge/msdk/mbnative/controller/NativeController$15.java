/*
 * Delivers a loaded ad list to the listener. Q and x are set on the controller first, then
 * onAdLoaded runs, and then i_3, the list and j_3 go to com.mbridge.msdk.mbnative.d.a_2.a.
 */
package com.mbridge.msdk.mbnative.controller;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.NativeListener;

import java.util.List;

final class NativeController$15 implements Runnable {
    final NativeController controller;
    final List ads;
    final NativeListener.NativeAdListener listener;
    final int position;

    NativeController$15(final NativeController controller, final List ads, final NativeListener.NativeAdListener listener, final int position) {
        this.controller = controller;
        this.ads = ads;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void run() {
        // With a null or empty list, Q keeps its earlier value. The first element is cast to
        // CampaignEx.
        if (this.ads != null && this.ads.size() > 0) {
            this.controller.Q = ((CampaignEx)this.ads.get(0))
                    .getRequestId();
        }
        this.controller.x = true;
        // Q and x are already written when the listener runs. A null listener throws
        // NullPointerException here, and the last step is skipped.
        this.listener.onAdLoaded(this.ads, this.position);
        com.mbridge.msdk.mbnative.d.a_2.a(
                this.controller.i_3,
                this.ads,
                this.controller.j_3);
    }
}
