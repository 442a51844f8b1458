/*
 * Static entry points for the game platform SDK, all sharing the single SdkState held in
 * sInstance. init stores the application context and InitConfig, persists app id, key, game mode
 * and ad flag to SharedPrefs, starts push, and may load a mob-ad provider by reflection. Later
 * calls such as checkLogin, sendUnreadCount and requestFloatWindowData read that stored context
 * and config, so they rely on init having run. checkLogin also stores the activity context in the
 * static SdkState.activityContext, which getAdPlaceId reads. The remaining methods show the exit
 * dialog, issue float-window and key queries, and manage suspend-window callbacks.
 */
package com.baidu.platform;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.android.pushservice.BasicPushNotificationBuilder;
import com.baidu.android.pushservice.PushManager;
import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.BDGameSDKSetting;
import com.baidu.platform.core.SdkContextWrapper;
import com.baidu.platform.request.FloatWindowRequest;
import com.baidu.platform.request.QueryRequest;
import com.baidu.platform.util.DebugLog;
import com.baidu.platform.util.Logger;
import com.baidu.platform.util.DeviceInfo;
import com.baidu.platform.util.ResourceUtil;
import com.baidu.platform.util.SharedPrefs;
import com.baidu.platform.util.ToastUtil;
import com.baidu.platform.util.AppUtil;
import com.baidu.platform.ui.dialog.DialogHelper;
import com.baidu.platform.ui.dialog.ExitDialog;
import com.baidu.platform.ui.dialog.ExitDialog.DismissListener;
import com.baidu.platform.ui.dialog.ExitDialog.ExitListener;
import com.baidu.platform.ui.dialog.ExitDialog.CloseListener;
import com.baidu.platform.ui.dialog.ExitDialog.HotListener;
import com.baidu.platformsdk.i.d;
import com.baidu.platformsdk.i.p;
import com.baidu.platformsdk.m;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PlatformSdk {

    /**
     * Captured once at class load; every method works on this same SdkState rather than fetching
     * it again.
     */
    private static SdkState sInstance = SdkState.getInstance();


    /**
     * Picks a built-in default id and a lookup key for the ad type, then returns the looked-up id
     * unless it is empty. A type outside the three cases leaves both strings empty, so the lookup
     * runs with an empty key and an empty result returns an empty id.
     */
    public static String getAdPlaceId(BDGameSDK.AdPlaceIdType type) {
        String defaultIdValue = "";
        String paramKey = "";

        switch (type) {
            case INTERSTITIAL:
                defaultIdValue = "2058626";
                paramKey = "inter";
                break;
            case BANNER:
                defaultIdValue = "2015351";
                paramKey = "banner";
                break;
            case REWARD:
                defaultIdValue = "5925490";
                paramKey = "reward";
                break;
        }

        p.a();

        // a configured id wins over the built-in default
        String id = d.a(SdkState.activityContext, paramKey);
        // TextUtils.isEmpty treats null and "" alike, so either result falls back to the built-in
        // default.
        if (TextUtils.isEmpty(id)) {
            return defaultIdValue;
        }

        return id;
    }


    public static void release() {
    }


    public static void sendUnreadCount(int count) {
        SdkState instance = sInstance;
        // Nothing is broadcast until an activity context has been recorded. The broadcast itself
        // goes through the application context stored by init.
        if (SdkState.activityContext != null) {
            DialogHelper.getInstance().shown = true;
            Intent intent = new Intent("com.baidu.ACTION_MESSAGE_REFRESH");
            intent.putExtra("unreadCount", count);
            instance.appContext.sendBroadcast(intent);
        }
    }

    public static void showExitDialog(Activity activity, ExitCallback exitCallback) {

        // Read before the dialog is built; it decides whether the close icon is shown.
        boolean isLoginStatus =  BDGameSDK.isLogined();

        // The dialog is built only in logger mode 0. The stats event at the end is sent in every
        // mode.
        if (Logger.mode==0) {
            ExitDialog instance =  ExitDialog.getInstance();

            Dialog dialog = new Dialog(activity, ResourceUtil.getStyleId(activity,"bd_dialog_style_new"));
            dialog.setCanceledOnTouchOutside(false);
            // The dialog is stored on the ExitDialog singleton so dismissDialog can close it
            // later.
            instance.dialog = dialog;
            dialog.setContentView(ResourceUtil.getLayoutId(activity,"bd_dialog_back_default"));

            TextView cancel = dialog.findViewById(ResourceUtil.getId(activity,"bd_tv_cancel"));
            TextView  exit = dialog.findViewById(ResourceUtil.getId(activity,"bd_tv_exit"));

            TextView  tvHot = dialog.findViewById(ResourceUtil.getId(activity,"bd_tv_hot"));
            RelativeLayout  rlHot = dialog.findViewById(ResourceUtil.getId(activity,"bd_rl_hot"));

            ImageView  ibClose = dialog.findViewById(ResourceUtil.getId(activity,"bd_iv_back_close"));

            // Logged-in users get a close icon; logged-out users can only cancel or exit.
            if (isLoginStatus){
                ibClose.setVisibility(View.VISIBLE);
            }else {
                ibClose.setVisibility(View.GONE);
            }
            // The hot section starts hidden even though its text view gets a click listener.
            rlHot.setVisibility(View.GONE);
            cancel.setVisibility(View.VISIBLE);
            ibClose.setOnClickListener(new CloseListener(instance, dialog));
            tvHot.setOnClickListener(new HotListener(instance, dialog, activity));
            cancel.setOnClickListener(new DismissListener(instance, dialog));
            exit.setOnClickListener(new ExitListener(instance, dialog, exitCallback));


            // Showing a dialog on a finishing activity is skipped; the listeners stay attached
            // either way.
            if (activity != null && !activity.isFinishing()) {
                dialog.show();
            }
        }
        com.baidu.platform.stats.StatsAgent.init();
        com.baidu.platform.stats.StatsAgent.init();
        com.baidu.platform.stats.StatsAgent.onEvent(activity,"bd_exit_ad");
    }

    public static void setApplication(Application application) {
        sInstance.application = application;
    }

    public static void checkLogin(Context activityContext) {
        SdkState instance = sInstance;
        // The static context is recorded before validation, so even a null or finishing context
        // replaces the previous one.
        SdkState.activityContext = activityContext;

        if (activityContext == null) {
            Toast.makeText(instance.appContext, "context is null", Toast.LENGTH_SHORT).show();
            return;
        } else if (((Activity) activityContext).isFinishing()) {
            Toast.makeText(activityContext, "activity is finishing", Toast.LENGTH_SHORT).show();
            return;
        } else {
            boolean isLogined = BDGameSDK.isLogined();


            // A logged-out user gets a toast and the app's launch activity is started with
            // CLEAR_TOP. Execution then carries on to the reset and sync steps below.
            if (!isLogined) {
                Toast.makeText(activityContext, "user unlogin", Toast.LENGTH_SHORT).show();
                Intent launchIntentForPackage = activityContext.getPackageManager().getLaunchIntentForPackage(AppUtil.getPackageName(activityContext));
                launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activityContext.startActivity(launchIntentForPackage);
            }
        }


        // State reset and the new context wrapper happen for every valid context, whether or not
        // the user is logged in.
        instance.reset();
        DialogHelper.getInstance().shown = true;
        instance.contextWrapper = new SdkContextWrapper(activityContext);

        // Weak-line mode, or no setting at all, skips the user sync entirely.
        if (BDGameSDK.getSetting() != null && BDGameSDK.getSetting().getMode() != BDGameSDKSetting.SDKMode.WEAK_LINE) {
            BDGameSDK.getLoginUser(SdkState.getInstance().appContext);

            // Users who have not bound a phone number are synced once immediately. The stored
            // "current_date" is read before today's value overwrites it, and a second sync runs
            // only when a previous date exists and differs from today.
            if (!com.baidu.gamesdk.BDGameSDK.hasBindPhoneNum(activityContext)) {
                instance.syncUser(activityContext);

                String date = SharedPrefs.getInstance(activityContext).getString("current_date");
                String format1 = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

                SharedPrefs.getInstance(activityContext).putString("current_date", format1);
                if (TextUtils.isEmpty(date)) {
                    SharedPrefs.getInstance(activityContext).putString("current_date", format1);
                } else if (!TextUtils.isEmpty(date)) {
                    if (!format1.equals(date)) {
                        instance.syncUser(activityContext);
                    }
                }
            }
        }

    }

    public static void init(Context applicationContext, InitConfig initConfig, FloatWindowCallback floatWindowCallback) {
        SdkState instance = sInstance;
        // Checked on every init; the file's presence alone turns logging on and its content is
        // never read.
        File fileLogcontroller = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "logcontroller" + ".json");


        // a logcontroller.json on external storage switches logging on
        if (fileLogcontroller.exists()) {

            com.baidu.platform.util.Logger.enabled = true;


        }


        // Both arguments are needed to store state. A context without a config shows the
        // init-error toast and stops before any prefs or push setup.
        if (applicationContext != null && initConfig != null) {
            instance.appContext = applicationContext;
            instance.config = initConfig;
        } else if (applicationContext != null) {
            ToastUtil.show(applicationContext, applicationContext.getResources().getString(ResourceUtil.getStringId(applicationContext,"bd_init_error")));
            return;
        }

        MobAdProvider mobAdProvider = null;
        SuspendWindowManager.setCallback(floatWindowCallback);

    // Start time is recorded before the UDID task is queued on the shared executor, so the task
    // runs in the background while init continues.
    instance.startTime = System.currentTimeMillis();



        instance.executorHolder.executor.execute(new SdkState.UdidTask(instance, applicationContext));


        // App id and key are persisted so later code and the debug dump below can read them back
        // from SharedPrefs.
        SharedPrefs.getInstance(instance.appContext).putString("mAppid", instance.config.appId);
        SharedPrefs.getInstance(instance.appContext).putString("mAppkey", instance.config.appKey);

        SharedPrefs gameModePrefs = SharedPrefs.getInstance(instance.appContext);
        // The mode's integer value is written with a synchronous commit on the raw preferences
        // editor instead of the SharedPrefs helper.
        int gameMode = instance.config.modeConfig.value;
        SharedPreferences.Editor editor = gameModePrefs.preferences.edit();
        editor.putInt("mGameMode", gameMode);
        editor.commit();
        SharedPrefs.getInstance(instance.appContext).putBoolean("enableAds", instance.config.enableAds);


        try {
            // Push starts with the app key from InitConfig. Any exception in push, debug or ad
            // setup is caught by the outer handler and only logged, so init continues to the
            // first-start check.
            PushManager.startWork(instance.appContext,
                    0,
                    instance.config.appKey);

            BasicPushNotificationBuilder basicPushNotificationBuilder = new BasicPushNotificationBuilder();

            PushManager.setDefaultNotificationBuilder(instance.appContext,basicPushNotificationBuilder);
            boolean pushEnabled = PushManager.isPushEnabled(instance.appContext);
            Log.i("Push", "enable = " + pushEnabled);



            Context context = instance.appContext;

            try {
                // Only when debug logging is on, config_baidu.json on external storage is
                // recreated containing "{}" and a set of SDK, package and thread diagnostics is
                // recorded. Failures here are printed and do not stop init.
                if (DebugLog.isEnabled()) {
                    if (new File(Environment.getExternalStorageDirectory().getAbsolutePath()).exists()) {
                        try {
                            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/config_baidu.json");
                            if (file.exists()) {
                                file.delete();
                            }

                            FileOutputStream fileOutputStream = new FileOutputStream(Environment.getExternalStorageDirectory().getAbsolutePath() + "/config_baidu.json");
                            fileOutputStream.write("{}".getBytes());
                            fileOutputStream.close();

                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();

                        }
                    }


                    DebugLog.record("sdk_初始化", "ok");
                    DebugLog.record("sdk_版本号", getSdkVersion());
                    DebugLog.record("sdk_日期", "2021-07-09");
                    DebugLog.record("game_包名", context.getPackageName());
                    DebugLog.record("game_appid", SharedPrefs.getInstance(context).getString("mAppid"));
                    DebugLog.record("game_appkey", SharedPrefs.getInstance(context).getString("mAppkey"));
                    DebugLog.record("game_versionCode", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode + "");
                    DebugLog.record("game_versionName", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
                    DebugLog.record("init_堆栈", DebugLog.getStackInfo());
                    // Records whether init was called on the main thread.
                    DebugLog.record("init_主线程", (Looper.myLooper() == Looper.getMainLooper()) + "");
                    DebugLog.record("udid", DeviceInfo.getUdid());

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The provider class is loaded by name, so a build without it only logs "no mobad
            // sdk". The provider receives the static activity context, which stays null if
            // checkLogin has not run yet.
            if (BDGameSDK.isSupportMobAd()) {

                try {
                    Class<?> aClass = Class.forName("com.baidu.platform." + "BDMobAd");
                    mobAdProvider = (MobAdProvider) aClass.newInstance();
                    mobAdProvider.setContext(SdkState.activityContext);
                    mobAdProvider.init();
                } catch (Exception e) {
                    Log.i("OPlatform", "no mobad sdk");
                }
            }

        } catch (Exception e) {
            Log.i(" OPlatform", "初始化异常");
        }

        // A one-time stats event is sent on the first start; the flag written afterwards makes
        // every later init skip it.
        if (!SharedPrefs.getInstance(instance.appContext).getBoolean("appFirstStart")) {
            com.baidu.platform.stats.StatsAgent.init();
            com.baidu.platform.stats.StatsAgent.onEvent("34");
            SharedPrefs.getInstance(instance.appContext).putBoolean("appFirstStart", true);
        }


    }

    public static String getSdkVersion() {
        return "1.0.4";
    }

    public static void requestFloatWindowData(FloatWindowCallback callback) {
        SdkState instance = sInstance;
        // The callback is stored before the login checks, so it is kept even when the request is
        // not sent.
        instance.floatWindowCallback = callback;

        if (!com.baidu.gamesdk.BDGameSDK.isLogined()){
            return;
        }

        // Besides the logged-in flag, a login user object must exist for the app context;
        // otherwise no request is made.
        if (BDGameSDK.getLoginUser(instance.appContext) == null) {
            return;
        }
        // The float-window type from InitConfig is sent with the request, and the response goes to
        // a FloatWindowHandler bound to the shared state.
        int userType = instance.config.floatWindowType;
        Log.i("Changer", "获取悬浮窗数据 ： getFloatWindowData");
        Application application = instance.application;
        SdkState.FloatWindowHandler responseHandler = new SdkState.FloatWindowHandler(instance);
        FloatWindowRequest request = FloatWindowRequest.create(application, com.baidu.platformsdk.a.c_2.a.a.e(), userType);
        com.baidu.platformsdk.i.b.d().a(request, m.a(responseHandler));

    }


    public static void queryByKey(String str) {
        SdkState instance = sInstance;
        try {

            Application application = instance.application;
            SdkState.QueryHandler responseHandler = new SdkState.QueryHandler(instance);
            // An empty or null key sends nothing. Any exception while building or sending is
            // printed and swallowed.
            if (!TextUtils.isEmpty(str)) {
                QueryRequest request = QueryRequest.create(application, com.baidu.platformsdk.a.c_2.a.a.e(), str);
                com.baidu.platformsdk.i.b.d().a(request, m.a(responseHandler));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void refresh() {
        try {
            // Any exception from reset is swallowed, so callers never see a failure.
            sInstance.reset();
        } catch (Exception e) {

        }
    }


    public static void setSuspendWindowCallback(FloatWindowCallback callback) {
        DebugLog.record("SuspendWindowCallBack悬浮窗回调方法", "true");
        // Adds to the callback set, unlike init, which replaces it through setCallback.
        SuspendWindowManager.addCallback(callback);
    }

    public static void dismissDialog() {
        // Closes whatever dialog showExitDialog last stored on the ExitDialog singleton.
        ExitDialog instance = ExitDialog.getInstance();
        instance.dismiss();
    }

    public static void removeSuspendWindowCallback(FloatWindowCallback callback) {
        SuspendWindowManager.removeCallback(callback);
    }


}
