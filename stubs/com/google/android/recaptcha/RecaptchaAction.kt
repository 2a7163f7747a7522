// Stand-in for the reCAPTCHA SDK (not served), type only, for app/core/MediaAdapter.kt.
package com.google.android.recaptcha

class RecaptchaAction
