package app.ui;

/** What a notification dialog (UiUtils.showNotificationDialog) reports: button 0 close, 1 OK. */
public interface DialogCallback {
    /**
     * Runs once per tap, after UiUtils.dialog has been dismissed.
     */
    void onDialogResult(int button);
}
