// Stand-in for a renamed library internal (Firebase Auth reCAPTCHA verification; not served, no verification here), members that app/core/MediaAdapter.kt calls.
package app.verification

import app.providers.ProviderFactory
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction

class VerificationManager(@JvmField val kind: Int) {
    var cache: HashMap<Any?, Any?>? = null
    var app: Any? = null
    var auth: Any? = null
    var providerFactory: ProviderFactory? = null

    /**
     * Always a failed task; Firebase Auth would fetch a token.
     */
    fun verify(payload: String, forceRefresh: Boolean, action: RecaptchaAction): Task<Any?> =
        Tasks.forException(UnsupportedOperationException("reCAPTCHA verification is not available"))
}
