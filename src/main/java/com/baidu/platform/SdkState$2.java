package com.baidu.platform;

import android.content.Context;
import android.provider.Settings;

import com.baidu.platform.util.DeviceInfo;

/** Run on the executor by init: stores the device id. */
public class SdkState$2 implements Runnable {
    private final Context context;

    public SdkState$2(SdkState instance, Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        DeviceInfo.setUdid(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }
}
