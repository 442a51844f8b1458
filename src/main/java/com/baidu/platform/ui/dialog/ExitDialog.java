package com.baidu.platform.ui.dialog;

import android.app.Dialog;

/** Keeps the exit dialog that showExitDialog built. It holds no anonymous class: ExitDialog$1, $2, $7 and $8 are its listeners. */
public class ExitDialog {
    private static final ExitDialog INSTANCE = new ExitDialog();

    public Dialog dialog;

    public static ExitDialog getInstance() {
        return INSTANCE;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
