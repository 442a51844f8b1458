/*
 * Robolectric tests of PlatformSdk in which the test sets the sign-in user and setting directly:
 * setUp logs in u1 with token1, chooses ONLINE and runs init with a fixed config. Results are read
 * back from the bd_platform_sdk preferences, log lines tagged StatsAgent and BDMobAd, toasts,
 * started activities, broadcasts and dialogs, and from answers collected on the main looper after
 * it is idled.
 */
package com.baidu.platform;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.BDGameSDKSetting;
import com.baidu.platform.util.ResourceUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlatformSdkTest {
    private Application app;
    private Activity activity;
    private final List<String> answers = new ArrayList<>();
    /**
     * Collects each answer string in arrival order; tests clear it or count its size.
     */
    private final FloatWindowCallback callback = answers::add;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        BDGameSDK.setLoginUser("u1", "token1");
        BDGameSDK.setSetting(new BDGameSDKSetting(BDGameSDKSetting.SDKMode.ONLINE));
        PlatformSdk.setApplication(app);
        init();
    }

    private void init() {
        InitConfig config = new InitConfig();
        config.appId = "app1";
        config.appKey = "key1";
        config.enableAds = true;
        config.floatWindowType = 2;
        // OFFLINE makes the expected mGameMode 1, which differs from the default ONLINE's 0.
        config.modeConfig = InitConfig.GameMode.OFFLINE;
        PlatformSdk.init(app, config, null);
    }

    private long logs(String tag, String text) {
        // Counts the lines of a tag whose message contains the text, so a short text such as
        // "init" matches every line that mentions it.
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.contains(text)).count();
    }

    @Test
    public void initStoresConfigAndSendsFirstStartOnce() {
        // This is a second init after setUp's. The config stays stored, but the StatsAgent event
        // 34 line is expected only once, while the BDMobAd init line appears twice, once per init.
        init();
        android.content.SharedPreferences prefs = app.getSharedPreferences("bd_platform_sdk", 0);
        assertEquals("app1", prefs.getString("mAppid", null));
        assertEquals("key1", prefs.getString("mAppkey", null));
        assertEquals(1, prefs.getInt("mGameMode", -1));
        assertTrue(prefs.getBoolean("enableAds", false));
        assertEquals(1, logs("StatsAgent", "event 34 appid app1"));
        assertEquals(2, logs("BDMobAd", "init"));
    }

    @Test
    public void initWritesDebugRecordWithLogController() throws Exception {
        File dir = Environment.getExternalStorageDirectory();
        dir.mkdirs();
        // An empty logcontroller.json on external storage is enough to turn the debug record on
        // for the next init.
        new File(dir, "logcontroller.json").createNewFile();
        init();
        JSONObject record = new JSONObject(new String(Files.readAllBytes(new File(dir, "config_baidu.json").toPath()), "UTF-8"));
        assertEquals("ok", record.getString("sdk_初始化"));
        assertEquals("app1", record.getString("game_appid"));
        assertEquals("1.0.4", record.getString("sdk_版本号"));
    }

    @Test
    public void initWithoutConfigShowsError() {
        // With a null config, init is expected to toast the bd_init_error string and add no
        // BDMobAd init line beyond setUp's one.
        PlatformSdk.init(app, null, null);
        assertEquals(app.getString(ResourceUtil.getStringId(app, "bd_init_error")), ShadowToast.getTextOfLatestToast());
        assertEquals(1, logs("BDMobAd", "init"));
    }

    @Test
    public void adPlaceIdFallsBackToDefaultThenConfigured() {
        PlatformSdk.checkLogin(activity);
        // With no banner entry in the manifest meta-data, a built-in id is expected.
        assertEquals("2015351", PlatformSdk.getAdPlaceId(BDGameSDK.AdPlaceIdType.BANNER));
        Bundle metaData = new Bundle();
        metaData.putString("banner", "777");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        // The meta-data set after checkLogin is expected to take effect here, while the reward
        // type, which has no entry, keeps its built-in id.
        assertEquals("777", PlatformSdk.getAdPlaceId(BDGameSDK.AdPlaceIdType.BANNER));
        assertEquals("5925490", PlatformSdk.getAdPlaceId(BDGameSDK.AdPlaceIdType.REWARD));
    }

    @Test
    public void checkLoginSyncsUserAndKeepsDate() {
        // With u1 logged in, checkLogin is expected to store the uid and today's date as
        // yyyy-MM-dd, and to start no activity.
        PlatformSdk.checkLogin(activity);
        android.content.SharedPreferences prefs = app.getSharedPreferences("bd_platform_sdk", 0);
        assertEquals("u1", prefs.getString("uid", null));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), prefs.getString("current_date", null));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void checkLoginLoggedOutRestartsLauncher() {
        ComponentName launcher = new ComponentName(app, "com.example.Game");
        // Registers a launcher activity with the MAIN action and LAUNCHER category, so a
        // logged-out checkLogin has one to restart.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        // A null id logs out and also clears the token.
        BDGameSDK.setLoginUser(null, null);
        PlatformSdk.checkLogin(activity);
        assertEquals("user unlogin", ShadowToast.getTextOfLatestToast());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(launcher, started.getComponent());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // A null context and a finishing activity are each expected to give their own toast.
        PlatformSdk.checkLogin(null);
        assertEquals("context is null", ShadowToast.getTextOfLatestToast());
        activity.finish();
        PlatformSdk.checkLogin(activity);
        assertEquals("activity is finishing", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Every exit dialog is expected to be showing with its hot section hidden, whatever the login
     * state.
     */
    private Dialog showExitDialog(ExitCallback exitCallback) {
        PlatformSdk.showExitDialog(activity, exitCallback);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, view(dialog, "bd_rl_hot").getVisibility());
        return dialog;
    }

    private View view(Dialog dialog, String name) {
        return dialog.findViewById(ResourceUtil.getId(activity, name));
    }

    @Test
    public void exitDialogButtons() {
        boolean[] exited = {false};
        Dialog dialog = showExitDialog(() -> exited[0] = true);
        // While u1 is logged in, the close icon is expected to be visible; after logout it is
        // hidden.
        assertEquals(View.VISIBLE, view(dialog, "bd_iv_back_close").getVisibility());
        // Cancel dismisses without calling the exit callback, and one StatsAgent line with event
        // bd_exit_ad is expected by this point.
        view(dialog, "bd_tv_cancel").performClick();
        assertFalse(dialog.isShowing());
        assertFalse(exited[0]);
        assertEquals(1, logs("StatsAgent", "event bd_exit_ad appid app1"));

        BDGameSDK.setLoginUser(null, null);
        dialog = showExitDialog(() -> exited[0] = true);
        assertEquals(View.GONE, view(dialog, "bd_iv_back_close").getVisibility());
        // Exit dismisses the dialog and then calls the callback, as ExitListener does.
        view(dialog, "bd_tv_exit").performClick();
        assertFalse(dialog.isShowing());
        assertTrue(exited[0]);

        dialog = showExitDialog(() -> { });
        // dismissDialog closes a showing exit dialog without any button being pressed.
        PlatformSdk.dismissDialog();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void unreadCountIsSentOnlyAfterCheckLogin() {
        // After checkLogin with null the count is expected not to be broadcast; after a real
        // checkLogin it goes out with the refresh action and an unreadCount extra.
        PlatformSdk.checkLogin(null);
        PlatformSdk.sendUnreadCount(3);
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
        PlatformSdk.checkLogin(activity);
        PlatformSdk.sendUnreadCount(3);
        Intent sent = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("com.baidu.ACTION_MESSAGE_REFRESH", sent.getAction());
        assertEquals(3, sent.getIntExtra("unreadCount", 0));
    }

    @Test
    public void floatWindowDataNeedsLogin() throws Exception {
        PlatformSdk.requestFloatWindowData(callback);
        // Answers arrive through a main-looper Handler, so the looper must be idled before answers
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The answer is expected to echo the request's JSON: userType 2 from the config's
        // floatWindowType, the login token and the stored app id.
        JSONObject answer = new JSONObject(answers.get(0));
        assertEquals(2, answer.getInt("userType"));
        assertEquals("token1", answer.getString("token"));
        assertEquals("app1", answer.getString("appId"));

        answers.clear();
        BDGameSDK.setLoginUser(null, null);
        // Once logged out, no answer is expected at all.
        PlatformSdk.requestFloatWindowData(callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(answers.isEmpty());
    }

    @Test
    public void refreshDropsPendingFloatWindowAnswer() {
        PlatformSdk.requestFloatWindowData(callback);
        // refresh runs before the looper is idled, so the queued answer finds no stored callback
        // and FloatWindowHandler drops it.
        PlatformSdk.refresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(answers.isEmpty());
    }

    @Test
    public void queryReachesRegisteredCallbacksOnly() throws Exception {
        PlatformSdk.setSuspendWindowCallback(callback);
        // An empty key is expected to send no query, so only the gift query's answer arrives.
        PlatformSdk.queryByKey("");
        PlatformSdk.queryByKey("gift");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, answers.size());
        assertEquals("gift", new JSONObject(answers.get(0)).getString("key"));

        // Once removed, the callback is expected to get nothing from a further query.
        PlatformSdk.removeSuspendWindowCallback(callback);
        PlatformSdk.queryByKey("gift");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, answers.size());
    }
}
