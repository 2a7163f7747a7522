package consent;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/** After the consent information is updated, shows the consent form when one is available and required. */
public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentState state;

    public ConsentUpdateListener(ConsentState state) {
        this.state = state;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        if (state.consentInformation.isConsentFormAvailable()) {
            // Shows the form only if consent is required; the empty callback drops any load or
            // show error.
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(state.activity, error -> {});
        }
    }
}
