/* Stand-in for the Mintegral SDK: what NativeController$5$1 reads when a request times out. */
package com.mbridge.msdk.mbnative.controller;

import com.mbridge.msdk.out.NativeListener;

final class NativeController$5 {
    final boolean a;
    final String b;
    final int c;
    final NativeListener.NativeAdListener d;
    final int e;
    final String f;
    final NativeController g;

    NativeController$5(boolean a, String b, int c, NativeListener.NativeAdListener d, int e, String f, NativeController g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
