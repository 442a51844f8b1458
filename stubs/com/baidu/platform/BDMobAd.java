package com.baidu.platform;

import android.content.Context;
import android.util.Log;

/** Stand-in for the optional ad module: logs its init. */
public class BDMobAd implements MobAdProvider {
    private Context context;

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void init() {
        Log.i("BDMobAd", "init, context " + context);
    }
}
