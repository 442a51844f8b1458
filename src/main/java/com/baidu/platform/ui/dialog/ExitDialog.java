package com.baidu.platform.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.baidu.platform.ExitCallback;

/** Keeps the exit dialog that showExitDialog built, and holds its listeners. */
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

    /** The cancel button: dismisses the dialog. */
    public static class DismissListener implements View.OnClickListener {
        protected final Dialog dialog;

        public DismissListener(ExitDialog instance, Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    }

    /** The exit button: dismisses the dialog and tells the game. */
    public static class ExitListener extends DismissListener {
        private final ExitCallback exitCallback;

        public ExitListener(ExitDialog instance, Dialog dialog, ExitCallback exitCallback) {
            super(instance, dialog);
            this.exitCallback = exitCallback;
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            exitCallback.onExit();
        }
    }

    /** The close icon: dismisses the dialog. */
    public static class CloseListener extends DismissListener {
        public CloseListener(ExitDialog instance, Dialog dialog) {
            super(instance, dialog);
        }
    }

    /** The hot section, which showExitDialog always hides: dismisses the dialog. */
    public static class HotListener extends DismissListener {
        public HotListener(ExitDialog instance, Dialog dialog, Activity activity) {
            super(instance, dialog);
        }
    }
}
