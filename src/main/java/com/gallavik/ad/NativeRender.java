/*
 * Renders a native ad's material as a plain TextView holding its title, and keeps every rendered
 * view in a list that getClickView hands out.
 */
package com.gallavik.ad;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeMaterial;
import com.anythink.nativead.api.ATNativeRenderer;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders a native ad as its title; the title takes the click.
 */
public class NativeRender implements ATNativeRenderer {
    private final List<View> mClickViews = new ArrayList<>();

    @Override
    public View createView(Context context) {
        return new TextView(context);
    }

    @Override
    public void renderAdView(View view, ATNativeMaterial material) {
        ((TextView) view).setText(material.getTitle());
        // Each render appends the view; nothing in this class clears the list, so rendering the
        // same view twice lists it twice.
        mClickViews.add(view);
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<View> getClickView() {
        return mClickViews;
    }
}
