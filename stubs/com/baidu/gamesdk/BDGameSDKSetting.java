package com.baidu.gamesdk;

/** Stand-in for the sign-in service's setting. */
public class BDGameSDKSetting {
    public enum SDKMode { ONLINE, WEAK_LINE }

    private final SDKMode mode;

    public BDGameSDKSetting(SDKMode mode) {
        this.mode = mode;
    }

    public SDKMode getMode() {
        return mode;
    }
}
