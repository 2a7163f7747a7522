// Stand-in for Google's reCAPTCHA SDK (not served here): the client type.
package com.google.android.recaptcha;

public interface RecaptchaTasksClient {
}
