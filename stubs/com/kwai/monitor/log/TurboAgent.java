/*
 * Every method here only writes a log line and sends nothing, unlike the real attribution agent,
 * which reports these events on; init stores no configuration.
 */
package com.kwai.monitor.log;

import android.app.Activity;
import android.util.Log;

/** Stand-in for the attribution agent: each call is written to the log, tag TurboAgent, with its values. */
public class TurboAgent {
    private static final String TAG = "TurboAgent";

    public static void init(TurboConfig config) {
        Log.i(TAG, "init appId=" + config.appId + " appName=" + config.appName + " channel=" + config.appChannel + " debug=" + config.enableDebug);
    }

    public static void onAppActive() {
        Log.i(TAG, "onAppActive");
    }

    public static void onPagePause(Activity activity) {
        Log.i(TAG, "onPagePause " + activity.getLocalClassName());
    }

    public static void onPageResume(Activity activity) {
        Log.i(TAG, "onPageResume " + activity.getLocalClassName());
    }

    public static void onRegister() {
        Log.i(TAG, "onRegister");
    }

    public static void onPay(float amount) {
        Log.i(TAG, "onPay " + amount);
    }

    public static void onGameConsumption(float amount) {
        Log.i(TAG, "onGameConsumption " + amount);
    }

    public static void onGameWatchRewardVideo() {
        Log.i(TAG, "onGameWatchRewardVideo");
    }

    public static void onWatchAppAd() {
        Log.i(TAG, "onWatchAppAd");
    }

    public static void onGameUpgradeRole(int level) {
        Log.i(TAG, "onGameUpgradeRole " + level);
    }

    public static void onGameCreateRole(String roleName) {
        Log.i(TAG, "onGameCreateRole " + roleName);
    }

    public static void onNextDayStay() {
        Log.i(TAG, "onNextDayStay");
    }

    public static void onWeekStay() {
        Log.i(TAG, "onWeekStay");
    }

    public static void onFormSubmit() {
        Log.i(TAG, "onFormSubmit");
    }

    public static void onCreditGrant() {
        Log.i(TAG, "onCreditGrant");
    }
}
