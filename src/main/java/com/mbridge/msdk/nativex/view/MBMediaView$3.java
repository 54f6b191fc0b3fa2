/*
 * Passes the clicked view's context to access$33700 and sends any Exception's message to q.d.
 * Unlike MBMediaView$12$1, it never checks ai.
 */
package com.mbridge.msdk.nativex.view;

import android.view.View;

import com.mbridge.msdk.foundation.tools.q;
import com.mbridge.msdk.widget.a_2;

final class MBMediaView$3 extends a_2 {
    final MBMediaView mediaView;

    MBMediaView$3(final MBMediaView mediaView) {
        this.mediaView = mediaView;
    }

    @Override
    protected final void a(final View view) {
        try {
            MBMediaView.access$33700(this.mediaView, view.getContext());
        }
        catch (Exception ex) {
            q.d("MBMediaView", ex.getMessage());
        }
    }
}
