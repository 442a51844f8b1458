package com.baidu.platform.ui.dialog;

import android.app.Dialog;
import android.view.View;

import com.baidu.platform.ExitCallback;

/** The exit button: dismisses the dialog and tells the game. */
public class ExitDialog$2 extends ExitDialog$1 {
    private final ExitCallback exitCallback;

    public ExitDialog$2(ExitDialog instance, Dialog dialog, ExitCallback exitCallback) {
        super(instance, dialog);
        this.exitCallback = exitCallback;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        exitCallback.onExit();
    }
}
