// Stand-in for Google's UMP consent SDK (not served here): the consent information, and a plain consent form
// (a dialog) shown while consent is required; closing it gives consent and reports the form dismissed.
package com.google.android.ump;

import android.app.AlertDialog;
import android.content.Context;

public class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation();
    }

    public static void loadAndShowConsentFormIfRequired(android.app.Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        if (!ConsentInformation.required) {
            listener.onConsentFormDismissed(null);
            return;
        }
        new AlertDialog.Builder(activity).setTitle("Consent").setMessage("This app shows ads.")
                .setPositiveButton(android.R.string.ok, null).setOnDismissListener(d -> {
                    ConsentInformation.required = false;
                    listener.onConsentFormDismissed(null);
                }).show();
    }
}
