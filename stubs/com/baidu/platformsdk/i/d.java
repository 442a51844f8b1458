package com.baidu.platformsdk.i;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** Stand-in for the game SDK's internals: the app's manifest meta-data value for a key. */
public class d {
    public static String a(Context context, String key) {
        if (context == null) {
            return null;
        }
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? null : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
