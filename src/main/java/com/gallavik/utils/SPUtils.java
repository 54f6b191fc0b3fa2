/*
 * Wraps one private SharedPreferences file named NAME, looked up on every call through the
 * Application stored by init. Because sp() dereferences sApp, init must run before any read or
 * write. Writes use apply, so put returns before the value reaches disk.
 */
package com.gallavik.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, in one SharedPreferences file.
 */
public class SPUtils {
    public static final String NAME = "gallavik";
    private static Application sApp;

    public static void init(Application app) {
        sApp = app;
    }

    private static SharedPreferences sp() {
        return sApp.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    /**
     * A missing key reads as -1.
     */
    public static int getInt(String key) {
        return getInt(key, -1);
    }

    public static int getInt(String key, int def) {
        return sp().getInt(key, def);
    }

    public static long getLong(String key, long def) {
        return sp().getLong(key, def);
    }

    public static void put(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }
}
