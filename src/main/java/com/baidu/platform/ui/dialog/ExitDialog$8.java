package com.baidu.platform.ui.dialog;

import android.app.Activity;
import android.app.Dialog;

/** The hot section, which showExitDialog always hides: dismisses the dialog. */
public class ExitDialog$8 extends ExitDialog$1 {
    public ExitDialog$8(ExitDialog instance, Dialog dialog, Activity activity) {
        super(instance, dialog);
    }
}
