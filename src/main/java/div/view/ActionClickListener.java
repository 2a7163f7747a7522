/*
 * Sends one video's star rating and review text from the review dialog to the server with
 * get_rating. The request runs through an ImageUploadTask whose answer goes to RequestCallback
 * kind 11. The dialog state supplies the API client, the activity used for messages and the helper
 * that gives the user id.
 */
package div.view;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;

import com.adcolony.sdk.ReviewDialogState;
import com.altavel.www.R;
import com.facebook.ads.RequestCallback;

import tasks.ImageUploadTask;

/**
 * Submit of the review dialog (kind 3): sends the stars and the review with get_rating; the answer
 * (RequestCallback kind 11) shows the server's message and closes the dialog.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final ReviewDialogState state;
    public final RatingBar ratingBar;
    public final EditText editText;
    public final String videoId;
    public final int kind;

    public ActionClickListener(ReviewDialogState state, RatingBar ratingBar, EditText editText, String videoId, int kind) {
        this.state = state;
        this.ratingBar = ratingBar;
        this.editText = editText;
        this.videoId = videoId;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // When offline, only a toast is shown and the dialog stays open with its input.
        if (!state.apiClient.isNetworkAvailable()) {
            Toast.makeText(state.activity, state.activity.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
            return;
        }
        // Stars are truncated to a whole number, so 3.5 is sent as "3".
        String rate = String.valueOf((int) ratingBar.getRating());
        String review = editText.getText().toString();
        // The user id comes from the state's activityHelper; the review text is sent as typed, and
        // may be empty.
        new ImageUploadTask(new RequestCallback(state, 11), state.apiClient.buildRequest("get_rating", 0, videoId, "", rate, review,
                state.activityHelper.getUserId(), "", "", "", "", "", "", "", null), 0).execute();
    }
}
