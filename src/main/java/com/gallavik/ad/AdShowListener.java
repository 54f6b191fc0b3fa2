/*
 * Callbacks for a shown ad: it appeared, closed, rewarded, or failed with a message.
 */
package com.gallavik.ad;

public interface AdShowListener {
    void onShown();

    void onClose();

    void onRewarded();

    void onError(String e);
}
