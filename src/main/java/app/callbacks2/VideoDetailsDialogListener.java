/*
 * Answers clicks in a video details dialog by action code. Code 0 saves the clicked item's
 * position as the text size preference without closing the dialog; any other value closes it and
 * calls refreshDetails on the activity.
 */
package app.callbacks2;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.altavel.www.activity.VideoDetailsActivity;

public final class VideoDetailsDialogListener implements DialogInterface.OnClickListener {

    public final int action;
    public final VideoDetailsActivity activity;

    public VideoDetailsDialogListener(VideoDetailsActivity videoDetailsActivity, int action) {
        this.action = action;
        this.activity = videoDetailsActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        VideoDetailsActivity videoDetailsActivity = this.activity;
        switch (this.action) {
            case 0:
                // For example, tapping the third item of a list stores 2 under text_size; nothing
                // here maps that number to a size.
                SharedPreferences.Editor editor = videoDetailsActivity.activityHelper.editor;
                // which is the clicked item's position, stored as is. apply() writes to disk
                // asynchronously.
                editor.putInt("text_size", which);
                editor.apply();
                return;
            default:
                dialogInterface.dismiss();
                videoDetailsActivity.refreshDetails();
                return;
        }
    }
}
