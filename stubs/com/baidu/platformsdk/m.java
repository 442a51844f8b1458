package com.baidu.platformsdk;

import android.os.Handler;

/** Stand-in for the game SDK's internals: gives the listener that the server stand-in takes. */
public class m {
    public static Handler a(Handler handler) {
        return handler;
    }
}
