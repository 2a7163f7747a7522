/*
 * Click listener for PostIDActivity. Kind 0 finishes the activity, and any other kind smoothly
 * scrolls the post list back to its first item.
 */
package app.callbacks2;

import android.view.View;

import com.altavel.www.activity.PostIDActivity;

public final class PostClickListener implements View.OnClickListener {

	public final int 		kind;
	public final PostIDActivity 	activity;

	public PostClickListener(PostIDActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		PostIDActivity activity = this.activity;
		switch (kind) {
			case 0:
				activity.finish();
				break;
			default:
				activity.recyclerView.smoothScrollToPosition(0);
		}
	}
}
