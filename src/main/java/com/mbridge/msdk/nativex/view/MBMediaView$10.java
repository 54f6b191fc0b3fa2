/*
 * When a runs, it turns on the sound indicator and progress view on t_2. It then picks among three
 * actions using the flags h_3 and d_3 and the state of B.
 */
package com.mbridge.msdk.nativex.view;

import android.view.View;

import com.mbridge.msdk.foundation.tools.q;
import com.mbridge.msdk.widget.a_2;

final class MBMediaView$10 extends a_2 {
    final MBMediaView mediaView;

    MBMediaView$10(final MBMediaView mediaView) {
        this.mediaView = mediaView;
    }

    @Override
    protected final void a(View view) {
        try {
            if (!this.mediaView.h_3) {
                MBMediaView.access$34500(this.mediaView);
            }
            this.mediaView.t_2.showSoundIndicator(true);
            this.mediaView.t_2.showProgressView(true);
            // This branch needs d_3 set, h_3 clear, and B null or without a parent. While half
            // loading is visible or t_2 is not playing, it returns with only the indicators
            // changed.
            if (this.mediaView.d_3 && !this.mediaView.h_3 && (this.mediaView.B == null || this.mediaView.B.getParent() == null)) {
                if (this.mediaView.t_2.halfLoadingViewisVisible() || !this.mediaView.t_2.isPlaying()) {
                    q.b("MBMediaView", "is loading or no playing return;");
                    return;
                }
                MBMediaView.access$34600(this.mediaView);
            }
            else {
                // This branch is reached when d_3 is false, h_3 is true or B has a parent. When
                // h_3 is true, only access$34300 runs.
                if (this.mediaView.h_3) {
                    q.b("MBMediaView", "fullScreenShowUI");
                    MBMediaView.access$34300(this.mediaView);
                    return;
                }
                // ai is used in place of the clicked view's context when it is not null.
                if (this.mediaView.ai != null) {
                    MBMediaView.access$33700(this.mediaView, this.mediaView.ai);
                }
                else {
                    MBMediaView.access$33700(this.mediaView, view.getContext());
                }
            }
        }
        catch (Throwable t) {
            q.a("MBMediaView", t.getMessage(), t);
        }
    }
}
