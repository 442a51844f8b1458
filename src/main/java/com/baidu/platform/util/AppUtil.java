/*
 * Thin wrapper that returns the context's own package name.
 */
package com.baidu.platform.util;

import android.content.Context;

public class AppUtil {
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
