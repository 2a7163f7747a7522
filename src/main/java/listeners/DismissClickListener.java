package listeners;

import android.view.View;

import app.ui.UiUtils;

/** Exit dialog close (kind 4) and "no" (kind 5): dismiss the dialog. */
public final class DismissClickListener implements View.OnClickListener {
    public final int kind;

    public DismissClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Both kinds close the dialog held in UiUtils.dialog, whichever view was tapped.
        UiUtils.dialog.dismiss();
    }
}
