package com.baidu.android.pushservice;

import android.content.Context;

/** Stand-in for the push service: startWork turns push on, isPushEnabled says so. */
public class PushManager {
    private static boolean sEnabled;

    public static void startWork(Context context, int loginType, String apiKey) {
        sEnabled = true;
    }

    public static void setDefaultNotificationBuilder(Context context, BasicPushNotificationBuilder builder) {
        // this stand-in shows no notifications
    }

    public static boolean isPushEnabled(Context context) {
        return sEnabled;
    }
}
