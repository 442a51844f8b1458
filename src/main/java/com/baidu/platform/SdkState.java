package com.baidu.platform;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.platform.core.SdkContextWrapper;
import com.baidu.platform.util.DeviceInfo;
import com.baidu.platform.util.SharedPrefs;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The SDK's one state object, with the tasks and answer handlers that PlatformSdk hands on. */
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

    /** Answer handler of requestFloatWindowData: hands the answer's data to the stored callback. */
    public static class FloatWindowHandler extends Handler {
        private final SdkState instance;

        public FloatWindowHandler(SdkState instance) {
            super(Looper.getMainLooper());
            this.instance = instance;
        }

        @Override
        public void handleMessage(Message msg) {
            // checkLogin or refresh may have reset the callback before the answer came.
            if (instance.floatWindowCallback != null) {
                instance.floatWindowCallback.onResult((String) msg.obj);
            }
        }
    }

    /** Run on the executor by init: stores the device id. */
    public static class UdidTask implements Runnable {
        private final Context context;

        public UdidTask(SdkState instance, Context context) {
            this.context = context;
        }

        @Override
        public void run() {
            DeviceInfo.setUdid(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        }
    }

    /** Answer handler of queryByKey: hands the answer's data to every suspend-window callback. */
    public static class QueryHandler extends Handler {
        public QueryHandler(SdkState instance) {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            SuspendWindowManager.dispatch((String) msg.obj);
        }
    }
}
