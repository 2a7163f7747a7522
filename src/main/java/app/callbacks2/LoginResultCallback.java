package app.callbacks2;

import android.content.SharedPreferences;

import com.altavel.www.activity.LauncherActivity;
import session.ActivityHelper;
import crypto.SecureStringHelper;
import app.interfaces.LoginListener;

/**
 * Handles the login result during launch. It moves on to the next screen whether or not login
 * succeeded.
 */
public final class LoginResultCallback implements LoginListener {

	public final LauncherActivity 	activity;
	public final String 		userName;
	public final String 		token;

	public LoginResultCallback(LauncherActivity activity, String userName, String token) {
		this.activity = activity;
		this.userName = userName;
		this.token = token;
	}

	@Override
	public void onStart() {
		// 0 is View.VISIBLE.
		this.activity.progressBar.setVisibility(0);
	}

	@Override
	public void onEnd(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8) {
		LauncherActivity activity = this.activity;
		// 8 is View.GONE.
		activity.progressBar.setVisibility(8);
		// Success needs str to be "1" and str2 other than "-1". Both must be non-null.
		if (str.equals("1") && !str2.equals("-1")) {
			ActivityHelper helper = activity.activityHelper;
			String email = helper.getEmail();
			Boolean remember = ((SharedPreferences) activity.activityHelper.sharedPreferences).getBoolean("rem", false);
			ActivityHelper prefHelper = activity.activityHelper;
			String savedPass = ((SharedPreferences) prefHelper.sharedPreferences).getString("pass", "");
			String pass = ((SecureStringHelper) prefHelper.secureStringHelper).decrypt(savedPass);
			// Keeps the stored email, remember flag and decrypted password, and replaces the
			// other fields with the server's values.
			helper.setLoginDetails(str4, str5, str7, email, str6, str8, this.userName, remember, pass, this.token);
			SharedPreferences.Editor editor = (SharedPreferences.Editor) activity.activityHelper.editor;
			editor.putBoolean("islogged", true);
			editor.apply();
		}
		activity.startNextActivity();
	}
}
