/*
 * Fans query answers out to callbacks. There is a single slot filled by setCallback and a list
 * that callers add to and remove from. dispatch hands each answer to the slot first and then to
 * every listed callback.
 */
package com.baidu.platform;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Holds the float-window callbacks that query answers go to. */
public class SuspendWindowManager {
    private static FloatWindowCallback sCallback;
    private static final List<FloatWindowCallback> sCallbacks = new CopyOnWriteArrayList<>();

    /** The callback that init is given. */
    public static void setCallback(FloatWindowCallback callback) {
        sCallback = callback;
    }

    public static void addCallback(FloatWindowCallback callback) {
        sCallbacks.add(callback);
    }

    public static void removeCallback(FloatWindowCallback callback) {
        sCallbacks.remove(callback);
    }

    static void dispatch(String data) {
        if (sCallback != null) {
            sCallback.onResult(data);
        }
        // A callback added twice sits in the list twice and gets the answer twice; remove takes
        // out only one copy.
        for (FloatWindowCallback callback : sCallbacks) {
            callback.onResult(data);
        }
    }
}
