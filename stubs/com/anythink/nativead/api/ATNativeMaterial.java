/* Stand-in for the AnyThink ad SDK: the content of a native ad. */
package com.anythink.nativead.api;

public interface ATNativeMaterial {
    String getTitle();
}
