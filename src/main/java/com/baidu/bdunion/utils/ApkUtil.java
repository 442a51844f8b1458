/*
 * Reads the requested keys from the application's manifest meta-data into a map and leaves out any
 * key that isn't there.
 */
package com.baidu.bdunion.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.HashMap;

public class ApkUtil {

    /** The given keys that the app's manifest meta-data holds, with their values. */
    public static HashMap<String, Object> getManifestMetaData(Context context, String... keys) {
        HashMap<String, Object> data = new HashMap<>();
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            for (String key : keys) {
                // metaData is null when the manifest declares none; every key is then skipped and
                // the map comes back empty.
                if (metaData != null && metaData.containsKey(key)) {
                    data.put(key, metaData.get(key));
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package is only printed, and the empty map is still returned.
            e.printStackTrace();
        }
        return data;
    }
}
