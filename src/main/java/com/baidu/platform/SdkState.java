package com.baidu.platform;

import android.app.Application;
import android.content.Context;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.platform.core.SdkContextWrapper;
import com.baidu.platform.util.SharedPrefs;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The SDK's one state object. It holds no anonymous class: SdkState$1, $2 and $5 are top-level
 * classes of their own.
 */
public class SdkState {
    private static final SdkState INSTANCE = new SdkState();

    public static Context activityContext;

    public Context appContext;
    public InitConfig config;
    public Application application;
    public SdkContextWrapper contextWrapper;
    public final ExecutorHolder executorHolder = new ExecutorHolder();
    public long startTime;
    public FloatWindowCallback floatWindowCallback;

    public static SdkState getInstance() {
        return INSTANCE;
    }

    /** Clears the per-login state. */
    public void reset() {
        contextWrapper = null;
        floatWindowCallback = null;
    }

    public void syncUser(Context context) {
        SharedPrefs.getInstance(context).putString("uid", BDGameSDK.getLoginUser(context));
    }

    public static class ExecutorHolder {
        public final Executor executor = Executors.newSingleThreadExecutor();
    }
}
