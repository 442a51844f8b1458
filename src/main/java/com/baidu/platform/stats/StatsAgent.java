package com.baidu.platform.stats;

import android.content.Context;
import android.util.Log;

import com.baidu.platform.SdkState;
import com.baidu.platform.util.SharedPrefs;

/** Stats events. Their server can't be had here: each event is written to the log, tag StatsAgent. */
public class StatsAgent {
    private static Context sContext;

    public static void init() {
        sContext = SdkState.getInstance().appContext;
    }

    public static void onEvent(String event) {
        onEvent(sContext, event);
    }

    public static void onEvent(Context context, String event) {
        Log.i("StatsAgent", "event " + event + " appid " + SharedPrefs.getInstance(context).getString("mAppid"));
    }
}
