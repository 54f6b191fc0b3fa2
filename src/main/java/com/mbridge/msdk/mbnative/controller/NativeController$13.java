/*
 * Runs the captured ad list through the controller's access$32900 step with the flag true. A
 * non-empty result goes on with the position and listener through access$32300. Otherwise the text
 * "has no ads" goes through access$32200.
 */
package com.mbridge.msdk.mbnative.controller;

import com.mbridge.msdk.out.NativeListener;

import java.util.List;

final class NativeController$13 implements NativeController.b_2 {
    final NativeController controller;
    final List ads;
    final int position;
    final NativeListener.NativeAdListener listener;

    NativeController$13(final NativeController controller, final List ads, final int position, final NativeListener.NativeAdListener listener) {
        this.controller = controller;
        this.ads = ads;
        this.position = position;
        this.listener = listener;
    }

    @Override
    public final void a() {
        final List filteredAds = NativeController.access$32900(this.controller, this.ads, true);
        // A null result and an empty one both take the "has no ads" path.
        if (filteredAds != null && filteredAds.size() > 0) {
            NativeController.access$32300(this.controller, filteredAds, this.position, this.listener);
        } else {
            NativeController.access$32200(this.controller, this.listener, "has no ads");
        }
    }
}
