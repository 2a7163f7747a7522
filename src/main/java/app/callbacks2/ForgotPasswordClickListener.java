/*
 * Handles clicks on the forgot-password screen. Kind 0 closes the activity. Any other kind checks
 * the email field and, when the network is available, starts a "forgot_pass" request carrying the
 * entered email.
 */
package app.callbacks2;

import android.view.View;

import com.altavel.www.R;
import com.altavel.www.activity.ForgotPasswordActivity;
import app.ui.CoreUtils;
import tasks.ImageUploadTask;
public final class ForgotPasswordClickListener implements View.OnClickListener {

	public final int 			kind;
	public final ForgotPasswordActivity 	activity;

	public ForgotPasswordClickListener(ForgotPasswordActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ForgotPasswordActivity activity = this.activity;
		switch (kind) {
			default:
				// A blank or whitespace-only email shows an error toast and sends nothing.
				if (!activity.editTextEmail.getText().toString().trim().isEmpty()) {
					if (activity.helper.isNetworkAvailable()) {
						// The email is read again untrimmed for the request, and the surrounding
						// request fields are passed empty.
						new ImageUploadTask(new com.facebook.ads.RequestCallback(activity, 2),
								activity.helper.buildRequest("forgot_pass", 0, "", "", "", "", "", "",
										activity.editTextEmail.getText().toString(), "", "", "", "", "", null), 3).execute();
					} else {
						CoreUtils.showToast(activity, activity.getString(R.string.err_internet_not_connected));
					}
				} else {
					CoreUtils.showToast(activity, activity.getString(R.string.err_email));
				}
				break;
			case 0:
				activity.finish();
		}
	}
}
