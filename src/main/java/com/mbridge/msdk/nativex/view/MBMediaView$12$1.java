/*
 * Passes the outer view's ai to access$33700, or the clicked view's context when ai is null.
 */
package com.mbridge.msdk.nativex.view;

import android.view.View;

import com.mbridge.msdk.widget.a_2;

final class MBMediaView$12$1 extends a_2 {
    final MBMediaView$12 task;

    MBMediaView$12$1(final MBMediaView$12 task) {
        this.task = task;
    }

    @Override
    protected final void a(View view) {
        if (this.task.this$0.ai != null) {
            MBMediaView.access$33700(this.task.this$0, this.task.this$0.ai);
        }
        else {
            MBMediaView.access$33700(this.task.this$0, view.getContext());
        }
    }
}
