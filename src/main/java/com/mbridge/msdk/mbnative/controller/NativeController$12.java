/*
 * When the first view list passed to a is non-empty, hands the campaign and the controller's i_3,
 * j_3 and g_3 fields to com.mbridge.msdk.mbnative.d.b_2.a. The second list is never read.
 */
package com.mbridge.msdk.mbnative.controller;

import android.view.View;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.tools.s;

import java.util.ArrayList;

final class NativeController$12 implements a_2.a_3 {
    final NativeController controller;
    final CampaignEx campaign;

    NativeController$12(final NativeController controller, final CampaignEx campaign) {
        this.controller = controller;
        this.campaign = campaign;
    }

    @Override
    public final void a(final ArrayList<View> list, final ArrayList<View> list2) {
        s.d(NativeController.e_3, "trackView onVisibilityChanged");
        // A null or empty first list ends the call and does nothing else.
        if (list != null && list.size() > 0) {
            s.d(NativeController.e_3, "trackView send");
            com.mbridge.msdk.mbnative.d.b_2.a(this.campaign, this.controller.i_3, this.controller.j_3, this.controller.g_3);
        }
    }
}
