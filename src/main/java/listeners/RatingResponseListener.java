/*
 * Fills the review dialog from the get_rating answer in three steps: onStart shows the spinner,
 * onData keeps the answer's rate and review strings, and onResult hides the spinner and applies
 * them. The two kept strings are the only state shared between onData and onResult, so onData has
 * to run first, as ResultListener gives it.
 */
package listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.adcolony.sdk.ReviewDialogState;
import com.altavel.www.R;

import org.json.JSONObject;

import z6.ResultListener;

/**
 * Answer of get_rating for the review dialog: a saved rating shows the thanks text, the saved
 * review and its stars (and is kept on the screen's video); without one the bar starts at one star.
 */
public final class RatingResponseListener implements ResultListener {
    public final ReviewDialogState state;
    public final ProgressBar progressBar;
    public final RatingBar ratingBar;
    public final EditText editText;
    public final TextView textView;
    /**
     * Both start empty, so a null data object leaves onResult on its else branch, which sets one
     * star.
     */
    public String rate = "", review = "";

    public RatingResponseListener(ReviewDialogState state, ProgressBar progressBar, RatingBar ratingBar, EditText editText, TextView textView) {
        this.state = state;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.editText = editText;
        this.textView = textView;
    }

    @Override
    public void onStart() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onData(JSONObject data) {
        if (data != null) {
            rate = data.optString("rate");
            review = data.optString("review");
        }
    }

    @Override
    public void onResult(String success, String status, String message) {
        progressBar.setVisibility(View.GONE);
        // A rating counts only when the request succeeded and rate is neither empty nor "0"; for
        // example, rate "4" gives 4.0 stars, while "0" falls through to one star.
        if (success.equals("1") && !rate.isEmpty() && !rate.equals("0")) {
            state.activity.video.userRating = rate;
            state.activity.video.userReview = review;
            textView.setText(state.activity.getString(R.string.thanks_for_rating));
            editText.setText(review);
            ratingBar.setRating(Float.parseFloat(rate));
        } else {
            ratingBar.setRating(1.0f);
        }
    }
}
