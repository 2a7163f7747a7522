/*
 * Handles the buttons of a suggestion form, chosen by an action code fixed at construction: 0
 * closes the activity, 1 picks an image, and any other value submits. Submitting reads titleInput,
 * descriptionInput, imagePath, activityHelper and apiClient straight from the activity, so the
 * chosen image path must already be stored there. Checks run in a fixed order: title, description,
 * image, login, then network. The first one that fails shows a Toast or the login dialog and
 * stops.
 */
package app.callbacks2;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.altavel.www.R;
import com.altavel.www.activity.SuggestionActivity;

import java.io.File;

import androidx.core.content.ContextCompat;
import tasks.ImageUploadTask;

public final class SuggestionClickListener implements View.OnClickListener {

    public final int action;
    public final SuggestionActivity activity;

    public SuggestionClickListener(SuggestionActivity suggestionActivity, int action) {
        this.action = action;
        this.activity = suggestionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SuggestionActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                activity.finish();
                return;
            }
            case 1: {
                Boolean granted = Boolean.valueOf(true);
                // The permission asked for depends on the API level: READ_MEDIA_IMAGES from 33,
                // READ_EXTERNAL_STORAGE from 29 to 32, and WRITE_EXTERNAL_STORAGE below 29. Any
                // result other than 0, PERMISSION_GRANTED, sends a request with code 102 and
                // leaves granted false, so that tap does not open the picker.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") != 0) {
                        activity.requestPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES"}, 102);
                        granted = Boolean.valueOf(false);
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                        activity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 102);
                        granted = Boolean.valueOf(false);
                    }
                } else if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    activity.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 102);
                    granted = Boolean.valueOf(false);
                }
                if (granted.booleanValue()) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.GET_CONTENT");
                    activity.startActivityForResult(Intent.createChooser(intent, activity.getResources().getString(R.string.select_image)), 1);
                    return;
                }
                return;
            }
            default:
                if (activity.titleInput.getText().toString().isEmpty()) {
                    Toast.makeText(activity, activity.getString(R.string.enter_your_title_here_suggestion), Toast.LENGTH_SHORT).show();
                    return;
                } else if (activity.descriptionInput.getText().toString().isEmpty()) {
                    Toast.makeText(activity, activity.getString(R.string.enter_your_description_here_suggestion), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    String imagePath = activity.imagePath;
                    // Only an empty, non-null path stops here with a prompt to select an image.
                    if (imagePath != null && imagePath.isEmpty()) {
                        Toast.makeText(activity, activity.getString(R.string.select_image), Toast.LENGTH_SHORT).show();
                        return;
                    } else if (activity.activityHelper.isLoggedIn()) {
                        if (activity.apiClient.isNetworkAvailable()) {
                            // The request sends title, description and user id under post_suggest
                            // with the image as a File and runs as an ImageUploadTask. Its outcome
                            // is handled by the RequestCallback built with the activity and 9, not
                            // in this listener.
                            new ImageUploadTask(new com.facebook.ads.RequestCallback(activity, 9), activity.apiClient.buildRequest("post_suggest", 0, "", "", activity.titleInput.getText().toString(), activity.descriptionInput.getText().toString(), activity.activityHelper.getUserId(), "", "", "", "", "", "", "", new File(activity.imagePath)), 3).execute(new String[0]);
                            return;
                        } else {
                            Toast.makeText(activity, activity.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        activity.apiClient.showLoginDialog();
                        return;
                    }
                }
        }
    }
}
