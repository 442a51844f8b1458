package com.baidu.platformsdk.i;

import android.os.Handler;

import org.json.JSONObject;

/** Stand-in for the game's server: answers each request, later on the listener's thread, with the parameters it was sent. */
public class b {
    private static final b INSTANCE = new b();

    public static b d() {
        return INSTANCE;
    }

    public void a(JSONObject request, Handler listener) {
        listener.obtainMessage(0, request.toString()).sendToTarget();
    }
}
