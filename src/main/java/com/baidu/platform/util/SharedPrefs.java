/*
 * Wraps the private preferences file bd_platform_sdk, reading null and false as defaults.
 * getInstance builds a new wrapper on every call, so wrappers share no state of their own, yet all
 * of them use the same file.
 */
package com.baidu.platform.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The SDK's preferences, made afresh over the context it is given. */
public class SharedPrefs {
    public final SharedPreferences preferences;

    private SharedPrefs(Context context) {
        preferences = context.getSharedPreferences("bd_platform_sdk", Context.MODE_PRIVATE);
    }

    public static SharedPrefs getInstance(Context context) {
        return new SharedPrefs(context);
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background, while later reads see the new value at once.
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
