package com.baidu.platformsdk.a.c_2.a;

import com.baidu.gamesdk.BDGameSDK;

/** Stand-in for the game SDK's internals: the logged-in user's token, null when logged out. */
public class a {
    public static String e() {
        return BDGameSDK.getLoginAccessToken();
    }
}
