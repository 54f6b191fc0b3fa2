package com.gallavik.ad;

public class AdConstants {
    /**
     * Seconds after launch before an interstitial may show.
     */
    public static int getItlShowAfterLaunchInterval() {
        return 60;
    }

    /**
     * Seconds between two TYPE_SPOT interstitials when ITL_CD is not set.
     */
    public static int getLocalNtvInterval() {
        return 30;
    }
}
