/*
 * Holds the ad network's app id and key, which AdSDK.init passes on, plus one ad id.
 */
package com.gallavik;

public class Config {
    public static final String AT_APP_ID = "gallavik_app";
    public static final String AT_APP_KEY = "gallavik_key";
    public static final String AD_ID_FULLSCREEN_VIDEO = "gallavik_fullscreen_video";
}
