/*
 * Drives the progress dialog and outcome of a profile edit request: onStart shows the dialog,
 * onData may deliver the server's data, and onResult closes the dialog and sorts the answer. A
 * success other than "1" is treated as a failed connection, status "-1" ends the session, and any
 * other status but "1" shows the server's message. On success, stored values are written encrypted
 * through the session's editor.
 */
package app.callbacks2;

import android.widget.Toast;

import com.altavel.www.R;
import com.altavel.www.activity.ProfileEditActivity;

import app.ui.CoreUtils;
import org.json.JSONObject;

import config.AppConfig;
import session.ActivityHelper;
import z6.ResultListener;

/**
 * Result of the profile edit: kind 0 the form (edit_profile), kind 1 the picture (user_images_update).
 * On success the stored details (and the picture the server answers) are updated and the profile screen reloads on return.
 */
public final class ProfileEditUploadCallback implements ResultListener {
    public final ProfileEditActivity activity;
    public final int kind;

    public ProfileEditUploadCallback(ProfileEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onStart() {
        activity.progressDialog.show();
    }

    /** The server's answer to a picture upload: the session keeps the picture it now serves. */
    @Override
    public void onData(JSONObject data) {
        // Only the picture upload reads the data; a null payload leaves the stored picture
        // unchanged.
        if (kind == 1 && data != null) {
            activity.sessionManager.editor.putString("profile", activity.sessionManager.secureStringHelper.encrypt(data.optString("image"))).apply();
        }
    }

    @Override
    public void onResult(String success, String status, String message) {
        activity.progressDialog.dismiss();
        // Transport failure is checked first, so status is only read after a successful call.
        if (!success.equals("1")) {
            CoreUtils.showToast(activity, activity.getString(R.string.err_server_not_connected));
        } else if (status.equals("-1")) {
            activity.apiHelper.handleUnauthorized();
        } else if (!status.equals("1")) {
            CoreUtils.showToast(activity, message);
        } else {
            ActivityHelper session = activity.sessionManager;
            if (kind == 0) {
                session.editor.putString("name", session.secureStringHelper.encrypt(activity.nameEdit.getText().toString()))
                        .putString("email", session.secureStringHelper.encrypt(activity.emailEdit.getText().toString()))
                        .putString("mobile", session.secureStringHelper.encrypt(activity.phoneEdit.getText().toString()));
                // The password is stored only when one was typed and the remember flag is set; an
                // empty field keeps the old value.
                if (!activity.passwordEdit.getText().toString().isEmpty() && session.sharedPreferences.getBoolean("rem", false)) {
                    session.editor.putString("pass", session.secureStringHelper.encrypt(activity.passwordEdit.getText().toString()));
                }
                // A single apply writes name, email, mobile and the optional password together.
                session.editor.apply();
            }
            // Set for both kinds so the profile screen knows to reload.
            AppConfig.profileChanged = true;
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            // A picture upload keeps the edit screen open; only the form closes it.
            if (kind == 0) activity.finish();
        }
    }
}
