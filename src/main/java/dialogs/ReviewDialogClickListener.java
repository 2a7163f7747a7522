package dialogs;

import android.view.View;

import com.adcolony.sdk.ReviewDialogState;

/** Cancel (0) and close (1) of the review dialog: both close it without sending anything. */
public final class ReviewDialogClickListener implements View.OnClickListener {
    public final ReviewDialogState state;
    /**
     * onClick never reads kind, so both kinds behave the same and neither sends a request.
     */
    public final int kind;

    public ReviewDialogClickListener(ReviewDialogState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        state.dialog.dismiss();
    }
}
