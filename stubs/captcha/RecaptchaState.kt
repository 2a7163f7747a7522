// Stand-in for a renamed library internal (Firebase Auth recaptcha holder; Firebase is not served), members that app/core/TaggedHolder.kt calls.
package captcha

class RecaptchaState {
    @JvmField var config: Any? = null
    @JvmField var app: Any? = null
    @JvmField var clients: Any? = null
}
