/* Stand-in for the Mintegral SDK: the holder of the media view that MBMediaView$12$1 reads. */
package com.mbridge.msdk.nativex.view;

final class MBMediaView$12 {
    final MBMediaView this$0;

    MBMediaView$12(MBMediaView this$0) {
        this.this$0 = this$0;
    }
}
