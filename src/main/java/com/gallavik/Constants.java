package com.gallavik;

public class Constants {
    /**
     * The app's own ad switch; on unless set off.
     */
    public static boolean PREF_CAN_SHOW_AD = true;
}
