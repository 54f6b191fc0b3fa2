/*
 * Writes game events only as debug log lines, in the form "event name" or "event name,key=value".
 */
package com.gallavik;

import com.gallavik.utils.LogUtils;

/**
 * The game's event log.
 */
public class XlabHelper {
    public static void onEventCustom(String event) {
        LogUtils.d("event " + event);
    }

    public static void onEventCustom(String event, String key, String value) {
        LogUtils.d("event " + event + "," + key + "=" + value);
    }
}
