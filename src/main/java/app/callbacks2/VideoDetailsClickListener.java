/*
 * Handles the buttons of a video details screen, chosen by the action code fixed at construction:
 * 0 closes it, 1 marks the video as a favourite on the server, and any other value opens a rating
 * and review dialog. Both server actions need a logged-in user and an available network; otherwise
 * they show the login dialog or a Toast. The review dialog's pieces (a new ApiClient,
 * ActivityHelper, ProgressDialog and the Dialog itself) are gathered in one ReviewDialogState that
 * the cancel, close and submit listeners all share.
 */
package app.callbacks2;

import div.view.ActionClickListener;

import com.adcolony.sdk.ReviewDialogState;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.altavel.www.R;
import com.altavel.www.activity.VideoDetailsActivity;

import java.util.Objects;

import dialogs.ReviewDialogClickListener;
import app.adapter.ExceptionHandler;
import api.ApiClient;
import listeners.RatingResponseListener;
import session.ActivityHelper;
import tasks.ImageUploadTask;

public final class VideoDetailsClickListener implements View.OnClickListener {

    public final int action;
    public final VideoDetailsActivity activity;

    public VideoDetailsClickListener(VideoDetailsActivity videoDetailsActivity, int action) {
        this.action = action;
        this.activity = videoDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoDetailsActivity activity = this.activity;
        switch (this.action) {
            case 0:
                activity.finish();
                return;
            case 1:
                if (activity.activityHelper.isLoggedIn()) {
                    if (activity.apiClient.isNetworkAvailable()) {
                        // favourite_post sends the video id and user id with no file, and the
                        // response goes to a RequestCallback built with the activity and 10.
                        new ImageUploadTask(new com.facebook.ads.RequestCallback(activity, 10), activity.apiClient.buildRequest("favourite_post", 0, activity.video.id, "", "", "", activity.activityHelper.getUserId(), "", "", "", "", "", "", "", null), 3).execute(new String[0]);
                        return;
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    activity.apiClient.showLoginDialog();
                    return;
                }
            default:
                if (activity.activityHelper.isLoggedIn()) {
                    if (activity.apiClient.isNetworkAvailable()) {
                        ExceptionHandler exceptionHandler = new ExceptionHandler(activity);
                        ReviewDialogState reviewState = new ReviewDialogState();
                        reviewState.activity = activity;
                        reviewState.exceptionHandler = exceptionHandler;
                        reviewState.apiClient = new ApiClient(activity);
                        reviewState.activityHelper = new ActivityHelper(activity);
                        // The progress dialog is set up but not shown here; setCancelable(false)
                        // means a back press cannot dismiss it whenever it is shown.
                        reviewState.progressDialog = new ProgressDialog(activity, R.style.dialogTheme);
                        reviewState.progressDialog.setMessage(activity.getResources().getString(R.string.loading));
                        reviewState.progressDialog.setCancelable(false);
                        // The video's id, stored rating and stored review are read once here, so
                        // the dialog reflects their values at the moment of the click.
                        String videoId = activity.video.id;
                        String userRating = activity.video.userRating;
                        String userReview = activity.video.userReview;
                        // The no-title window feature must be requested before setContentView, as
                        // Android requires.
                        reviewState.dialog = new Dialog(activity);
                        reviewState.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        reviewState.dialog.setContentView(R.layout.dialog_review);
                        TextView textView = reviewState.dialog.findViewById(R.id.tv_rate);
                        RatingBar ratingBar = reviewState.dialog.findViewById(R.id.rb_add);
                        EditText editText = reviewState.dialog.findViewById(R.id.et_messages);
                        ProgressBar progressBar = reviewState.dialog.findViewById(R.id.pb_rate);
                        // A step size of 1.0 limits the bar to whole stars.
                        ratingBar.setStepSize(Float.parseFloat("1"));
                        if (reviewState.activityHelper.isLoggedIn()) {
                            // With no stored rating ("" or "0"), the current rating is fetched
                            // with get_rating, and RatingResponseListener receives the progress
                            // bar, rating bar, review field and label.
                            if (userRating.equals("") || userRating.equals("0")) {
                                new ImageUploadTask(new RatingResponseListener(reviewState, progressBar, ratingBar, editText, textView), reviewState.apiClient.buildRequest("get_rating", 0, videoId, "", "", "", reviewState.activityHelper.getUserId(), "", "", "", "", "", "", "", null), 0).execute(new String[0]);
                            } else if (Integer.parseInt(userRating) == 0 || userRating.isEmpty()) {
                                ratingBar.setRating(1.0f);
                            } else {
                                textView.setText(activity.getString(R.string.thanks_for_rating));
                                editText.setText(userReview);
                                ratingBar.setRating((float) Integer.parseInt(userRating));
                            }
                        } else {
                            ratingBar.setRating(1.0f);
                        }
                        // Cancel and close get ReviewDialogClickListener with codes 0 and 1, and
                        // submit gets ActionClickListener with the rating bar, review field, video
                        // id and code 3; all of them share reviewState.
                        reviewState.dialog.findViewById(R.id.tv_cancel).setOnClickListener(new ReviewDialogClickListener(reviewState, 0));
                        reviewState.dialog.findViewById(R.id.iv_close).setOnClickListener(new ReviewDialogClickListener(reviewState, 1));
                        reviewState.dialog.findViewById(R.id.tv_submit).setOnClickListener(new ActionClickListener(reviewState, ratingBar, editText, videoId, 3));
                        // Background and animation are set on this window. After show(), the
                        // layout is set to MATCH_PARENT wide and WRAP_CONTENT high.
                        Window window = reviewState.dialog.getWindow();
                        // requireNonNull makes a dialog without a window fail at once with
                        // NullPointerException rather than at a later call.
                        Objects.requireNonNull(window);
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                        reviewState.dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                        reviewState.dialog.show();
                        reviewState.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        return;
                    }
                    Toast.makeText(activity, activity.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
                    return;
                }
                activity.apiClient.showLoginDialog();
                return;
        }
    }
}
