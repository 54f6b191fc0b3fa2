/*
 * Gives the fully qualified class name of the game activity the tests launch.
 */
package com.gallavik.utils;

public class AppUtils {
    public static String getUnityActivityName() {
        return "com.unity3d.player.UnityPlayerActivity";
    }
}
