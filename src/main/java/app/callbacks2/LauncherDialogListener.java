/*
 * Dialog button listener for LauncherActivity. Kind 0 runs loadData again, and any other kind
 * finishes the activity. The index of the pressed button is ignored.
 */
package app.callbacks2;

import android.content.DialogInterface;

import com.altavel.www.activity.LauncherActivity;

public final class LauncherDialogListener implements DialogInterface.OnClickListener {

	public final int 			kind;
	public final LauncherActivity 	activity;

	public LauncherDialogListener(LauncherActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		LauncherActivity activity = this.activity;
		switch (kind) {
			case 0:
				activity.loadData();
				break;
			default:
				activity.finish();
		}
	}
}
