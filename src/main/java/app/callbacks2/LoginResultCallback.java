/*
 * Receives the outcome of a login request made from LauncherActivity. It shows the progress bar on
 * start and hides it on end. On success it stores the user's details and login flag, and in every
 * case it then moves on to the next activity.
 */
package app.callbacks2;

import android.content.SharedPreferences;
import android.view.View;

import com.altavel.www.activity.LauncherActivity;
import session.ActivityHelper;
import app.interfaces.LoginListener;

public final class LoginResultCallback implements LoginListener {

	public final LauncherActivity 	activity;
	/**
	 * The user name and token come from the constructor and are stored with the login details,
	 * because onEnd's parameters do not include them.
	 */
	public final String 		userName;
	public final String 		token;

	public LoginResultCallback(LauncherActivity activity, String userName, String token) {
		this.activity = activity;
		this.userName = userName;
		this.token = token;
	}

	@Override
	public void onStart() {
		this.activity.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onEnd(String success, String status, String message, String id, String name, String address, String phone, String image) {
		LauncherActivity activity = this.activity;
		activity.progressBar.setVisibility(View.GONE);
		// Success needs success to be "1" and status other than "-1". Both must be non-null.
		if (success.equals("1") && !status.equals("-1")) {
			ActivityHelper helper = activity.activityHelper;
			String email = helper.getEmail();
			Boolean remember = activity.activityHelper.sharedPreferences.getBoolean("rem", false);
			ActivityHelper prefHelper = activity.activityHelper;
			String savedPass = prefHelper.sharedPreferences.getString("pass", "");
			String pass = prefHelper.secureStringHelper.decrypt(savedPass);
			// Keeps the stored email, remember flag and decrypted password, and replaces the
			// other fields with the server's values.
			helper.setLoginDetails(id, name, phone, email, address, image, this.userName, remember, pass, this.token);
			SharedPreferences.Editor editor = activity.activityHelper.editor;
			// The flag is set only on success; apply saves the edit in the background, unlike
			// commit.
			editor.putBoolean("islogged", true);
			editor.apply();
		}
		// This runs on failure too, so a failed login still leaves the launcher.
		activity.startNextActivity();
	}
}
