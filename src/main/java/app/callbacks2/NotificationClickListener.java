/*
 * Click listener for NotificationActivity. Kind 0 finishes the activity, and any other kind
 * reloads the list through loadNotifications.
 */
package app.callbacks2;

import android.view.View;

import com.altavel.www.activity.NotificationActivity;

public final class NotificationClickListener implements View.OnClickListener {

	public final int 			kind;
	public final NotificationActivity 	activity;

	public NotificationClickListener(NotificationActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		NotificationActivity activity = this.activity;
		switch (kind) {
			case 0:
				activity.finish();
				break;
			default:
				activity.loadNotifications();
		}
	}
}
