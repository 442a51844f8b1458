package com.baidu.platform;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Answer handler of queryByKey: hands the answer's data to every suspend-window callback. */
public class SdkState$5 extends Handler {
    public SdkState$5(SdkState instance) {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        SuspendWindowManager.dispatch((String) msg.obj);
    }
}
