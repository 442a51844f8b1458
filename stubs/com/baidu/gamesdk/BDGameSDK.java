package com.baidu.gamesdk;

import android.content.Context;

/**
 * Stand-in for the sign-in service. It starts with no user and no setting; only the caller (the
 * game, a test) logs a user in or out with setLoginUser and hands in a setting with setSetting.
 */
public class BDGameSDK {
    public enum AdPlaceIdType { INTERSTITIAL, BANNER, REWARD }

    private static String sUserId;
    private static String sToken;
    private static BDGameSDKSetting sSetting;

    /** Logs the user in, or out with a null user id. */
    public static void setLoginUser(String userId, String token) {
        sUserId = userId;
        sToken = userId == null ? null : token;
    }

    public static void setSetting(BDGameSDKSetting setting) {
        sSetting = setting;
    }

    public static boolean isLogined() {
        return sUserId != null;
    }

    public static BDGameSDKSetting getSetting() {
        return sSetting;
    }

    public static String getLoginUser(Context context) {
        return sUserId;
    }

    public static String getLoginAccessToken() {
        return sToken;
    }

    public static boolean hasBindPhoneNum(Context context) {
        return false;
    }

    public static boolean isSupportMobAd() {
        return true;
    }
}
