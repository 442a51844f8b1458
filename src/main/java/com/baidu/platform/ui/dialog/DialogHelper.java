/*
 * Process-wide holder of one public shown flag, which stays false until something sets it.
 */
package com.baidu.platform.ui.dialog;

public class DialogHelper {
    private static final DialogHelper INSTANCE = new DialogHelper();

    public boolean shown;

    public static DialogHelper getInstance() {
        return INSTANCE;
    }
}
