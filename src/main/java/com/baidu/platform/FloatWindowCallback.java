/*
 * Receives a request's answer string on the main looper.
 */
package com.baidu.platform;

public interface FloatWindowCallback {
    void onResult(String data);
}
