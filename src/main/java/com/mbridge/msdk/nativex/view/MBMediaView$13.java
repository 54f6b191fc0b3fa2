/*
 * Ignores the download and loading callbacks, and onInterceptDefaultLoadingDialog returns a
 * constant true. Each redirection callback calls three MBMediaView access methods in a fixed
 * order, and the last one receives the campaign and string.
 */
package com.mbridge.msdk.nativex.view;

import com.mbridge.msdk.foundation.tools.q;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.NativeListener;

final class MBMediaView$13 implements NativeListener.NativeTrackingListener {
    final MBMediaView mediaView;

    MBMediaView$13(final MBMediaView mediaView) {
        this.mediaView = mediaView;
    }

    @Override
    public final void onDismissLoading(final Campaign campaign) {
    }

    @Override
    public final void onDownloadFinish(final Campaign campaign) {
    }

    @Override
    public final void onDownloadProgress(final int n) {
    }

    @Override
    public final void onDownloadStart(final Campaign campaign) {
    }

    /**
     * Finish and failure share access$33800 then access$34700 and differ only in the third call.
     */
    @Override
    public final void onFinishRedirection(final Campaign campaign, final String s) {
        try {
            MBMediaView.access$33800(this.mediaView);
            MBMediaView.access$34700(this.mediaView);
            MBMediaView.access$34000(this.mediaView, campaign, s);
        }
        catch (Exception ex) {
            q.d("MBMediaView", ex.getMessage());
        }
    }

    @Override
    public final boolean onInterceptDefaultLoadingDialog() {
        return true;
    }

    @Override
    public final void onRedirectionFailed(final Campaign campaign, final String s) {
        try {
            MBMediaView.access$33800(this.mediaView);
            MBMediaView.access$34700(this.mediaView);
            MBMediaView.access$34900(this.mediaView, campaign, s);
        }
        catch (Exception ex) {
            q.d("MBMediaView", ex.getMessage());
        }
    }

    @Override
    public final void onShowLoading(final Campaign campaign) {
    }

    /**
     * Start uses its own pair, access$34200 then access$34400, before access$35000.
     */
    @Override
    public final void onStartRedirection(final Campaign campaign, final String s) {
        try {
            MBMediaView.access$34200(this.mediaView);
            MBMediaView.access$34400(this.mediaView);
            MBMediaView.access$35000(this.mediaView, campaign, s);
        }
        catch (Exception ex) {
            q.d("MBMediaView", ex.getMessage());
        }
    }
}
