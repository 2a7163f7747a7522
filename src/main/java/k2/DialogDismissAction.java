package k2;

import app.ui.DialogCallback;

/** Kind 28: the unauthorized-access dialog; the dialog is already dismissed, nothing more to do. */
public final class DialogDismissAction implements DialogCallback {
    public final int kind;

    public DialogDismissAction(int kind) {
        this.kind = kind;
    }

    /**
     * Empty: the dialog is already closed when this runs.
     */
    @Override
    public void onDialogResult(int button) {}
}
