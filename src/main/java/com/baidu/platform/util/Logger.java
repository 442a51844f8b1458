package com.baidu.platform.util;

public class Logger {
    /** The exit dialog is built only in mode 0. */
    public static int mode = 0;
    /** Set by init when logcontroller.json is on external storage. */
    public static boolean enabled;
}
