package handlers;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/** Kind 26: a failed consent update is logged, and the app goes on without the form. */
public final class FailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int kind;

    public FailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        // Only a warning is logged. No retry is made and the consent form is not shown.
        Log.w("Consent", error.getMessage());
    }
}
