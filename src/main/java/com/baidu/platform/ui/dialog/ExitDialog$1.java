package com.baidu.platform.ui.dialog;

import android.app.Dialog;
import android.view.View;

/** The cancel button: dismisses the dialog. */
public class ExitDialog$1 implements View.OnClickListener {
    protected final Dialog dialog;

    public ExitDialog$1(ExitDialog instance, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
