/*
 * Settings the game fills in and hands to PlatformSdk.init.
 */
package com.baidu.platform;

public class InitConfig {
    public String appId;
    public String appKey;
    public boolean enableAds;
    public int floatWindowType;
    public GameMode modeConfig = GameMode.ONLINE;

    public enum GameMode {
        /**
         * The test expects OFFLINE's value, 1, to be stored under mGameMode.
         */
        ONLINE(0), OFFLINE(1);

        public final int value;

        GameMode(int value) {
            this.value = value;
        }
    }
}
