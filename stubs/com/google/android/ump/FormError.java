// Stand-in for Google's UMP consent SDK (not served here): a consent error.
package com.google.android.ump;

public class FormError {
    public String getMessage() {
        return "";
    }
}
