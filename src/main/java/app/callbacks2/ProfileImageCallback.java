/*
 * Hides the profile image progress bar when the image load ends, so the spinner is removed whether
 * the load succeeded or failed.
 */
package app.callbacks2;

import android.view.View;

import com.altavel.www.R;
import com.altavel.www.activity.ProfileActivity;
import com.squareup.picasso.Callback;

public final class ProfileImageCallback implements Callback {
    public final ProfileActivity activity;

    public ProfileImageCallback(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(Exception e) {
        activity.findViewById(R.id.pb_iv_profile).setVisibility(View.GONE);
    }

    @Override
    public final void onSuccess() {
        activity.findViewById(R.id.pb_iv_profile).setVisibility(View.GONE);
    }
}
