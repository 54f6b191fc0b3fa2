/* Stand-in for the Mintegral SDK: what NativeController$4$1 reads when an answer comes. */
package com.mbridge.msdk.mbnative.controller;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.NativeListener;

import java.util.List;

final class NativeController$4 {
    final String a;
    final boolean b;
    final int c;
    final List<CampaignEx> d;
    final NativeListener.NativeAdListener e;
    final int f;
    final String g;
    final NativeController h;

    NativeController$4(String a, boolean b, int c, List<CampaignEx> d, NativeListener.NativeAdListener e, int f, String g, NativeController h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
