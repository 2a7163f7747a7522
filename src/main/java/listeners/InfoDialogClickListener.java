package listeners;

import android.view.View;

import utils.DialogHolder;

/** Close (1) and back (2) of the media info dialog: both dismiss it. */
public final class InfoDialogClickListener implements View.OnClickListener {
    public final int kind;

    public InfoDialogClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Both kinds dismiss the shared DialogHolder.dialog; the tapped view is not read.
        DialogHolder.dialog.dismiss();
    }
}
