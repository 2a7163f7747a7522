// Stand-in for Google's UMP consent SDK (not served here): consent is not required here.
package com.google.android.ump;

import android.content.Context;

public class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation();
    }
}
