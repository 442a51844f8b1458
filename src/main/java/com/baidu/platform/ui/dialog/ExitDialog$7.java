package com.baidu.platform.ui.dialog;

import android.app.Dialog;

/** The close icon: dismisses the dialog. */
public class ExitDialog$7 extends ExitDialog$1 {
    public ExitDialog$7(ExitDialog instance, Dialog dialog) {
        super(instance, dialog);
    }
}
