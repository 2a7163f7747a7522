/*
 * Task completion listener for MainActivity. Kind 0 shows the exit dialog whatever the task's
 * outcome. Any other kind stores the task's ReviewInfo result on the activity when the task
 * succeeded.
 */
package app.callbacks2;

import com.altavel.www.activity.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import app.ui.UiUtils;

public final class ReviewCompleteListener implements OnCompleteListener {

	public final int 		kind;
	public final MainActivity 	activity;

	public ReviewCompleteListener(MainActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public void onComplete(Task task) {
		MainActivity activity = this.activity;
		switch (kind) {
			default:
				int DEFAULT_INDEX = MainActivity.DEFAULT_INDEX;
				if (task.isSuccessful()) {
					// A failed task leaves reviewInfo unchanged.
					activity.reviewInfo = (ReviewInfo) task.getResult();
				}
				break;
			case 0:
				DEFAULT_INDEX = MainActivity.DEFAULT_INDEX;
				UiUtils.showExitDialog(activity);
		}
	}
}
