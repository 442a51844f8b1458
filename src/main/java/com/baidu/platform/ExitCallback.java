/*
 * Callback that ExitDialog.ExitListener calls after it dismisses the exit dialog.
 */
package com.baidu.platform;

public interface ExitCallback {
    void onExit();
}
