/*
 * Merges key-value pairs into a JSON record file on external storage, but only while
 * Logger.enabled is set. It also builds stack-trace text for logging.
 */
package com.baidu.platform.util;

import android.os.Environment;
import android.util.Log;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/** The debug record: key-value pairs in config_baidu.json on external storage. */
public class DebugLog {

    public static boolean isEnabled() {
        return Logger.enabled;
    }

    public static void record(String key, String value) {
        if (!isEnabled()) {
            return;
        }
        File file = new File(Environment.getExternalStorageDirectory(), "config_baidu.json");
        try {
            // Each call rereads the whole file and writes it back with this one key set, so a
            // repeated key keeps its latest value; when the file is missing, the record starts
            // from an empty object.
            JSONObject json = file.exists() ? new JSONObject(new String(Files.readAllBytes(file.toPath()), "UTF-8")) : new JSONObject();
            json.put(key, value);
            FileOutputStream out = new FileOutputStream(file);
            out.write(json.toString().getBytes("UTF-8"));
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getStackInfo() {
        return Log.getStackTraceString(new Throwable());
    }
}
