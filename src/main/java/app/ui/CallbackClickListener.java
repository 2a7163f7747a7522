package app.ui;

import android.view.View;

/** Notification dialog buttons: dismisses the dialog, then reports button (0 close, 1 OK) to the callback. */
public final class CallbackClickListener implements View.OnClickListener {
    public final DialogCallback callback;
    public final int button;

    public CallbackClickListener(DialogCallback callback, int button) {
        this.callback = callback;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        // The shared dialog is closed before the callback runs, so the callback may open another
        // one.
        UiUtils.dialog.dismiss();
        callback.onDialogResult(button);
    }
}
