/*
 * Stand-in for the Mintegral SDK's NativeController: it keeps the campaigns of the last answer and
 * delivers them to the app's listener. No request reaches an ad server. It holds no anonymous
 * classes, as the SDK's own NativeController$N classes stand beside it.
 */
package com.mbridge.msdk.mbnative.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.tools.s;
import com.mbridge.msdk.out.NativeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeController {
    static final String e_3 = "NativeController";

    final Context i_3;
    final String j_3;
    final String g_3;
    /** The request id of the last delivery. */
    String Q;
    /** True once ads were delivered. */
    boolean x;

    private final Map<String, Object> postFlags = new HashMap<>();
    private final CampaignCache cache = new CampaignCache();
    private boolean readyOnly;

    public NativeController(Context context, String unitId, String placementId) {
        i_3 = context;
        j_3 = unitId;
        g_3 = placementId;
    }

    interface b_2 {
        void a();
    }

    static final class CampaignCache {
        private final List<CampaignEx> campaigns = new ArrayList<>();

        void a(List<CampaignEx> answer) {
            campaigns.clear();
            if (answer != null) {
                campaigns.addAll(answer);
            }
        }
    }

    /**
     * The ads whose video is ready when readyOnly is true, all of them when false.
     */
    static List access$32900(NativeController controller, List ads, boolean readyOnly) {
        if (!readyOnly) {
            return ads;
        }
        List<Object> ready = new ArrayList<>();
        for (Object ad : ads) {
            if (((CampaignEx) ad).isReady()) {
                ready.add(ad);
            }
        }
        return ready;
    }

    static void access$32300(NativeController controller, List ads, int position, NativeListener.NativeAdListener listener) {
        new Handler(Looper.getMainLooper()).post(new NativeController$15(controller, ads, listener, position));
    }

    static void access$32200(NativeController controller, NativeListener.NativeAdListener listener, String message) {
        listener.onAdLoadError(message);
    }

    static Map<String, Object> s(NativeController controller) {
        return controller.postFlags;
    }

    static void d(NativeController controller, boolean readyOnly) {
        controller.readyOnly = readyOnly;
    }

    static CampaignCache t(NativeController controller) {
        return controller.cache;
    }

    /**
     * Delivers the cached campaigns; type 1 is the delivery from the cache.
     */
    void a(int type, NativeListener.NativeAdListener listener, int position, String unitId) {
        s.d(e_3, "deliver type=" + type + " unitId=" + unitId + " readyOnly=" + readyOnly);
        List<CampaignEx> ads = new ArrayList<>(cache.campaigns);
        b_2 task = readyOnly ? new NativeController$13(this, ads, position, listener)
                : new NativeController$14(this, ads, position, listener);
        task.a();
    }
}
