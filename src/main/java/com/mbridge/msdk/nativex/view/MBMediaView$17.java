/*
 * Calls access$34300, the same call MBMediaView$10 makes when h_3 is set.
 */
package com.mbridge.msdk.nativex.view;

import android.view.View;

final class MBMediaView$17 implements View.OnClickListener{
    final MBMediaView mediaView;

    MBMediaView$17(final MBMediaView mediaView) {
        this.mediaView = mediaView;
    }

    public final void onClick(final View view) {
        MBMediaView.access$34300(this.mediaView);
    }
}
