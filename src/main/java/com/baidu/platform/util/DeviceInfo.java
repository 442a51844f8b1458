/*
 * Holds the device id that SdkState.UdidTask sets on the executor thread; it is null until then.
 */
package com.baidu.platform.util;

public class DeviceInfo {
    private static volatile String sUdid;

    public static void setUdid(String udid) {
        sUdid = udid;
    }

    public static String getUdid() {
        return sUdid;
    }
}
