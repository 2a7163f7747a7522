package consent;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;

/** The screen that asks for consent, and the consent information it asked. */
public final class ConsentState {
    /**
     * ConsentUpdateListener reads both fields, so set them before the update succeeds.
     */
    public Activity activity;
    public ConsentInformation consentInformation;
}
