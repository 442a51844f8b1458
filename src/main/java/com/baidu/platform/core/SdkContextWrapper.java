/*
 * Adds nothing to the context it wraps; SdkState.reset clears the instance it keeps.
 */
package com.baidu.platform.core;

import android.content.Context;
import android.content.ContextWrapper;

public class SdkContextWrapper extends ContextWrapper {
    public SdkContextWrapper(Context base) {
        super(base);
    }
}
