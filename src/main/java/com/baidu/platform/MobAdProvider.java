package com.baidu.platform;

import android.content.Context;

/** The optional ad module, loaded by name in init. */
public interface MobAdProvider {
    void setContext(Context context);

    void init();
}
