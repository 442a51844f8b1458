package com.baidu.platformsdk.i;

/** Stand-in for the game SDK's internals: does nothing here. */
public class p {
    public static void a() {
    }
}
