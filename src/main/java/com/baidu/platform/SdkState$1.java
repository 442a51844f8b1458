package com.baidu.platform;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Answer handler of requestFloatWindowData: hands the answer's data to the stored callback. */
public class SdkState$1 extends Handler {
    private final SdkState instance;

    public SdkState$1(SdkState instance) {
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
