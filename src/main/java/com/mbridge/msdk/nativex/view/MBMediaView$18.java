package com.mbridge.msdk.nativex.view;

import android.view.KeyEvent;
import android.view.View;

import com.mbridge.msdk.foundation.tools.s;

final class MBMediaView$18 implements View.OnKeyListener{
    final MBMediaView mediaView;

    MBMediaView$18(final MBMediaView mediaView) {
        this.mediaView = mediaView;
    }

    public final boolean onKey(final View view, final int n, final KeyEvent keyEvent) {
        try {
            // The back key runs w() and consumes the event; other keys and errors return false.
            if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                this.mediaView.w();
                return true;
            }
            return false;
        }
        catch (Throwable t) {
            s.d("MBMediaView", t.getMessage());
            return false;
        }
    }
}
