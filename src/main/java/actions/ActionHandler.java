package actions;

import com.altavel.www.activity.ProfileActivity;

import app.ui.UiUtils;
import tasks.ImageUploadTask;

/** Kind 21: the delete-account dialog of the profile screen; button 2 (yes) deletes the account, 0/1 (close, no) only dismiss. */
public final class ActionHandler {
    public final ProfileActivity activity;
    public final int kind;

    public ActionHandler(ProfileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onButton(int button) {
        // The dialog closes for every button, so close and no need nothing more than this.
        UiUtils.dialog.dismiss();
        // Only button 2 sends a request, and kind is not read here.
        if (button == 2) {
            // RequestCallback kind 6 reloads the profile afterwards; the server then no longer knows the user and the session ends.
            new ImageUploadTask(new com.facebook.ads.RequestCallback(activity, 6), activity.apiHelper.buildRequest("user_delete", 0, "", "", "", "",
                    activity.sessionManager.getUserId(), "", "", "", "", "", "", "", null), 3).execute();
        }
    }
}
