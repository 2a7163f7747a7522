package app.ui;

import android.app.Activity;
import android.view.View;

/** Exit dialog "yes" (kind 1): dismisses the dialog and closes the activity. */
public final class ActivityClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ActivityClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Dismiss before finishing so the shared dialog does not outlive its activity's window.
        UiUtils.dialog.dismiss();
        activity.finish();
    }
}
