/*
 * Handles three kinds of click on the profile edit screen, chosen by actionId: 0 closes the
 * activity, 1 opens an image picker once the needed storage or media permission is held, and any
 * other value validates the form and sends an edit_profile request through ImageUploadTask. The
 * activity supplies every view, helper and session object used, and ProfileEditUploadCallback
 * receives the upload result.
 */
package app.callbacks2;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import com.altavel.www.R;
import com.altavel.www.activity.ProfileEditActivity;

import tasks.ImageUploadTask;
import app.ui.CoreUtils;
import androidx.core.content.ContextCompat;

public final class ProfileEditClickListener implements View.OnClickListener {
    public final int actionId;
    public final ProfileEditActivity activity;

    public ProfileEditClickListener(ProfileEditActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (actionId) {
            case 0:
                activity.finish();
                break;
            case 1:
                // Picks an image once the storage permission for this API level is granted
                boolean isStorageGranted;
                // The permission depends on the API level: 33 (TIRAMISU) and up asks for
                // READ_MEDIA_IMAGES, 29 to 32 for READ_EXTERNAL_STORAGE, and older versions for
                // WRITE_EXTERNAL_STORAGE, all with request code 102.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED) {
                        // When missing, the permission is requested and the picker is not opened
                        // on this click.
                        activity.requestPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES"}, 102);
                        isStorageGranted = false;
                    } else {
                        isStorageGranted = true;
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                        activity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 102);
                        isStorageGranted = false;
                    } else {
                        isStorageGranted = true;
                    }
                } else if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    activity.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 102);
                    isStorageGranted = false;
                } else {
                    isStorageGranted = true;
                }
                if (isStorageGranted) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.GET_CONTENT");
                    // The chooser uses request code 1, so its result reaches the activity's
                    // onActivityResult under that code.
                    activity.startActivityForResult(Intent.createChooser(intent, activity.getResources().getString(R.string.select_image)), 1);
                    break;
                } else {
                    return;
                }
            default:
                // Validates the form and sends the profile update
                activity.nameEdit.setError(null);
                activity.emailEdit.setError(null);
                activity.confirmPasswordEdit.setError(null);
                boolean valid = true;
                if (activity.nameEdit.getText().toString().trim().isEmpty()) {
                    activity.nameEdit.setError(activity.getString(R.string.err_cannot_empty));
                    activity.nameEdit.requestFocus();
                    valid = false;
                } else if (activity.emailEdit.getText().toString().trim().isEmpty()) {
                    activity.emailEdit.setError(activity.getString(R.string.err_email));
                    activity.emailEdit.requestFocus();
                    valid = false;
                } else if (activity.passwordEdit.getText().toString().endsWith(" ")) {
                    activity.passwordEdit.setError(activity.getString(R.string.err_pass_end_space));
                    activity.passwordEdit.requestFocus();
                    valid = false;
                } else if (!activity.passwordEdit.getText().toString().trim().equals(activity.confirmPasswordEdit.getText().toString().trim())) {
                    activity.confirmPasswordEdit.setError(activity.getString(R.string.err_password));
                    activity.confirmPasswordEdit.requestFocus();
                    valid = false;
                }
                if (valid) {
                    // Only a valid form with network access builds the request; the password goes
                    // in untrimmed and the callback is created with code 0.
                    if (activity.apiHelper.isNetworkAvailable()) {
                        new ImageUploadTask(new ProfileEditUploadCallback(activity, 0), activity.apiHelper.buildRequest("edit_profile", 0, "", "", "", "", activity.sessionManager.getUserId(), activity.nameEdit.getText().toString(), activity.emailEdit.getText().toString(), activity.phoneEdit.getText().toString(), "", activity.passwordEdit.getText().toString(), "", "", null), 3).execute(new String[0]);
                        return;
                    }
                    // Without a network only a toast is shown and nothing is sent.
                    CoreUtils.showToast(activity, activity.getString(R.string.err_internet_not_connected));
                    return;
                }
                return;
        }
    }
}
