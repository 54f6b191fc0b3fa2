/*
 * Stand-in for the AnyThink ad SDK's native ad: rendered by the app's renderer, with a close mark
 * of its own; its click views report clicks and an impression follows prepare.
 */
package com.anythink.nativead.api;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;

import java.util.List;

public class NativeAd {
    private final String mTitle;
    private final ATAdInfo mInfo = new ATAdInfo();
    private ATNativeEventListener mEventListener;
    private ATNativeDislikeListener mDislikeListener;

    NativeAd(String title) {
        mTitle = title;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        mEventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        mDislikeListener = listener;
    }

    public void renderAdView(ATNativeAdView view, ATNativeRenderer renderer) {
        view.removeAllViews();
        View content = renderer.createView(view.getContext());
        renderer.renderAdView(content, () -> mTitle);
        TextView close = new TextView(view.getContext());
        close.setText("X");
        close.setOnClickListener(v -> {
            if (mDislikeListener != null) {
                mDislikeListener.onAdCloseButtonClick(view, mInfo);
            }
        });
        view.addView(content);
        view.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    /**
     * The layout params are ignored in this stub, and the impression is posted as soon as the main
     * thread is free, whether or not the view is on screen; the SDK uses the layout params to
     * place its ad-choice view and reports an impression only once the ad is visible.
     */
    public void prepare(ATNativeAdView view, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
        for (View clickView : clickViews) {
            clickView.setOnClickListener(v -> {
                if (mEventListener != null) {
                    mEventListener.onAdClicked(view, mInfo);
                }
            });
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mEventListener != null) {
                mEventListener.onAdImpressed(view, mInfo);
            }
        });
    }

    public void destory() {
        mEventListener = null;
        mDislikeListener = null;
    }
}
