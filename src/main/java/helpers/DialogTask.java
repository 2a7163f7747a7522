package helpers;

import android.app.Dialog;

/** Kind 2: dismisses the error toast dialog when its time is up. */
public final class DialogTask implements Runnable {
    public final Dialog dialog;
    public final int kind;

    public DialogTask(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The check skips a dialog the user already closed before the delay ended.
        if (dialog.isShowing()) dialog.dismiss();
    }
}
