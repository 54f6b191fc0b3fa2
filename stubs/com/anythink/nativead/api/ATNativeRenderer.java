/* Stand-in for the AnyThink ad SDK: the app's renderer of a native ad. */
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;

public interface ATNativeRenderer {
    View createView(Context context);

    void renderAdView(View view, ATNativeMaterial material);
}
