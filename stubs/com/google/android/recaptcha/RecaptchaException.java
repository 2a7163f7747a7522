// Stand-in for Google's reCAPTCHA SDK (not served here): its failure.
package com.google.android.recaptcha;

public class RecaptchaException extends Exception {
    public RecaptchaException(String message) {
        super(message);
    }
}
